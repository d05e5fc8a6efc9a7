/*
 * One mutable static string that any caller can read or assign.
 */
package strings.pool;

/**
 * String pool: public, static, non-final fields.
 */
public class JsonKeyStrings {
    public static String idKey = "id";
}
