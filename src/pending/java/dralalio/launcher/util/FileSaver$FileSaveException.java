package dralalio.launcher.util;

public final class FileSaver$FileSaveException extends Exception {
	// bit 0 of mask drops the message, bit 1 drops the cause
	public FileSaver$FileSaveException(int mask, String message, Exception cause) {
		super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
	}
	public FileSaver$FileSaveException() {
		this(3, null, null);
	}
}
