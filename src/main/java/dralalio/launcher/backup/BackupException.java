package dralalio.launcher.backup;

import app.launcher.BackupErrorCode;

/** A settings backup or restore that failed: its reason, with the message or the cause that made it fail. */
public final class BackupException extends Exception {
    public final BackupErrorCode reason;

    /** Kotlin's default arguments: mask bit 1 leaves out the message, bit 2 the cause, bit 4 the reason (UNKNOWN). */
    public BackupException(String message, Throwable cause, BackupErrorCode reason, int mask) {
        super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
        this.reason = (mask & 4) != 0 || reason == null ? BackupErrorCode.UNKNOWN : reason;
    }
}
