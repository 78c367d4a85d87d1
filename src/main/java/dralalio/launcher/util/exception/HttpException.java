/*
 * ServerConnectionException for a non-2xx HTTP status. Its message is formatted from the status
 * code, and getErrorMessage takes a server message out of a BackendFailureException cause.
 */
package dralalio.launcher.util.exception;

import app.launcher.Failures;

import dralalio.launcher.backend.application.model.ErrorResponse;
import dralalio.launcher.internet.BackendFailureException;

public final class HttpException extends ServerConnectionException {

	public final int statusCode;

	public HttpException(int statusCode, Exception cause) {
		super(Failures.format("HTTP ", statusCode), cause);
		this.statusCode = statusCode;

		// The check runs after super and the field assignment. A code such as 204 throws
		// IllegalArgumentException from the constructor, while 199 and 300 pass.
		if (200 <= statusCode && statusCode < 300) {
			throw new IllegalArgumentException("statusCode must be an error code".toString());
		}
	}

	public final String getErrorMessage() {

		BackendFailureException backendFailureException;

		ErrorResponse errorResponse;

		Throwable cause = getCause();
		backendFailureException = cause instanceof BackendFailureException ? (BackendFailureException) cause : null;

		// Null when the cause is of another type, is absent, or carries no error response.
		return (backendFailureException == null || (errorResponse = backendFailureException.errorResponse) == null) ? null : errorResponse.message;
	}
}
