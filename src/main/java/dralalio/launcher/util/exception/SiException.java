/*
 * JvException that forwards an explicit message and cause to its base.
 */
package dralalio.launcher.util.exception;

public final class SiException extends JvException {

	public SiException(String message, Throwable cause) {
		super(message, cause);
	}
}
