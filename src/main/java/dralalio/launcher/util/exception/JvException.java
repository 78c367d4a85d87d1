/*
 * Abstract checked exception base; the no-arg constructor leaves message and cause null.
 */
package dralalio.launcher.util.exception;

public abstract class JvException extends Exception {

	public JvException() {
		super(null, null);
	}

	public JvException(String message, Throwable cause) {
		super(message, cause);
	}
}
