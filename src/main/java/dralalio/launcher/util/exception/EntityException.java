/*
 * Unchecked exception that hands its message and cause straight to RuntimeException.
 */
package dralalio.launcher.util.exception;

public final class EntityException extends RuntimeException {

	public EntityException(String message, Throwable cause) {
		super(message, cause);
	}
}
