/*
 * JvException with neither a message nor a cause.
 */
package dralalio.launcher.util.exception;

public final class DidException extends JvException {

	public DidException() {
		super(null, null);
	}
}
