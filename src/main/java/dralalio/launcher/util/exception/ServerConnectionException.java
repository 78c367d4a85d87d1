/*
 * Non-final checked exception extended by HttpException and ParseServerResponseException; it only
 * forwards message and cause.
 */
package dralalio.launcher.util.exception;

public class ServerConnectionException extends Exception {

	public ServerConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
