/*
 * Three independent mutable static strings that callers read or overwrite by field name.
 */
package strings.pool;

/**
 * String pool: public, static, non-final fields.
 */
public class NoteStrings {
    public static String linesLabel = ", lines=";
    public static String gb18030Charset = "GB18030";
    public static String wordsKey = "words";
}
