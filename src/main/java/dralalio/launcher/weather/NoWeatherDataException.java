/*
 * OptionalTraceException whose message, cause and stack-trace flag all come from one bit mask.
 */
package dralalio.launcher.weather;

import dralalio.launcher.util.OptionalTraceException;

public final class NoWeatherDataException extends OptionalTraceException {

	/**
	 * These shadow the base class's null fields, and this class's getMessage and getCause read
	 * them instead.
	 */
	public final String message;
	public final Throwable cause;

	// bit 0 of mask drops the message, bit 1 drops the cause, bit 2 keeps the stack trace
	public NoWeatherDataException(String message, Exception cause, int mask) {
		super((mask & 4) != 0);
		message = (mask & 1) != 0 ? null : message;
		cause = (mask & 2) != 0 ? null : cause;
		this.message = message;
		this.cause = cause;
	}

	public NoWeatherDataException(String message) {
		// Mask 2 drops the cause, keeps the message and passes false as the stack flag.
		this(message, null, 2);
	}

	public NoWeatherDataException() {
		// Mask 7 drops both message and cause and passes true as the stack flag.
		this(null, null, 7);
	}

	@Override
	public final Throwable getCause() {
		return this.cause;
	}

	@Override
	public final String getMessage() {
		return this.message;
	}
}
