/*
 * Runtime exception that keeps its own message and cause and returns them from getMessage and
 * getCause, never handing them to the superclass constructor; a bit mask can blank either one.
 */
package app.launcher;

public final class LoadException extends RuntimeException {
    public final Throwable cause;
    public final String message;

    // Bit 0 of the mask drops the message, bit 1 drops the cause.
    public LoadException(int i, String str, Exception exc) {
        String message = (i & 1) != 0 ? null : str;
        Exception cause = (i & 2) != 0 ? null : exc;
        this.message = message;
        this.cause = cause;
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
