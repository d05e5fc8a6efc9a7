/*
 * One mutable static string naming a column, which any caller can read or assign.
 */
package strings.pool;

/**
 * String pool: public, static, non-final fields.
 */
public class RowIdStrings {
    public static String rowIdColumn = "rowid";
}
