package dralalio.launcher.util;

/** Saving files for the user (images, backups). */
public final class FileSaver {

	public static final class FileSaveException extends Exception {
		// bit 0 of mask drops the message, bit 1 drops the cause
		public FileSaveException(int mask, String message, Exception cause) {
			super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
		}
		public FileSaveException() {
			this(3, null, null);
		}
	}
}
