package app.launcher;

/** Why a settings backup could not be restored (the restore flow shows a message per reason; UNKNOWN offers the error). */
public enum BackupErrorCode {
    RESTORE_INCOMPATIBLE_VERSION,
    RESTORE_WRONG_USER,
    UNKNOWN
}
