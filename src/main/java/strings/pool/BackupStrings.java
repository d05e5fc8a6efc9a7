package strings.pool;

/**
 * String pool: public, static, non-final fields.
 */
public class BackupStrings {
    public static String pinColumn = "pin";
    public static String backupFilePrefix = "CountablePadBackup_";
}
