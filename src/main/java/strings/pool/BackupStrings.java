/*
 * Reassignable static strings for backup code: a column name, a file-name prefix, a map key and a
 * default unit.
 */
package strings.pool;

/**
 * String pool: public, static, non-final fields.
 */
public class BackupStrings {
    public static String pinColumn = "pin";
    /**
     * Text appended after the underscore follows it with no separator.
     */
    public static String backupFilePrefix = "CountablePadBackup_";
    public static String bodyKey = "body";
    public static String recycleRetentionUnitDefault = "";
}
