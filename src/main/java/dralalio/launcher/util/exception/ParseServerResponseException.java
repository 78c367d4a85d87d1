/*
 * ServerConnectionException built either from an explicit message and cause, or from a
 * mask-filtered cause with a null message.
 */
package dralalio.launcher.util.exception;

public final class ParseServerResponseException extends ServerConnectionException {

	// bit 0 of mask drops the cause
	public ParseServerResponseException(int mask, Exception cause) {
		super(null, (mask & 1) != 0 ? null : cause);
	}

	public ParseServerResponseException() {
		// Mask 3 sets bit 0, so this form has neither a message nor a cause.
		this(3, null);
	}

	public ParseServerResponseException(String message, Throwable cause) {
		super(message, cause);
	}
}
