/*
 * Checked exception whose stack-trace filling depends on a per-instance flag. getMessage and
 * getCause read fields that this class fixes at null.
 */
package dralalio.launcher.util;

public class OptionalTraceException extends Exception {

	public final boolean captureStackTrace;

	public final String message = null;

	public final Throwable cause = null;

	public OptionalTraceException(boolean captureStackTrace) {
		this.captureStackTrace = captureStackTrace;
	}

	@Override
	public final Throwable fillInStackTrace() {
		return this.captureStackTrace ? super.fillInStackTrace() : this;
	}

	@Override
	public Throwable getCause() {
		return this.cause;
	}

	@Override
	public String getMessage() {
		return this.message;
	}
}
