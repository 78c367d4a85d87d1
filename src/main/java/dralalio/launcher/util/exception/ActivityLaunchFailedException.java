/*
 * Checked exception whose message is always null and whose cause is kept or dropped by a mask in
 * the constructor.
 */
package dralalio.launcher.util.exception;

public final class ActivityLaunchFailedException extends Exception {

	public final String message = null;

	public final Throwable cause;

	// bit 1 of mask drops the cause
	public ActivityLaunchFailedException(int mask, Exception cause) {

		cause = (mask & 2) != 0 ? null : cause;

		this.cause = cause;
	}

	public ActivityLaunchFailedException() {
		// Mask 3 has bit 1 set, so this form always has a null cause.
		this(3, null);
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
