/*
 * Extendable unchecked exception whose getters return its own message and cause fields rather than
 * the values held by RuntimeException.
 */
package dralalio.launcher.shortcut;

public class ShortcutCreationException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    public ShortcutCreationException() {
        this(3, null, null);
    }

    public ShortcutCreationException(int flags, String message, Exception cause) {
        // Bit 1 nulls the message and bit 2 nulls the cause, e.g. flags 2 keeps the message but
        // drops the cause.
        this((flags & 1) != 0 ? null : message, (flags & 2) != 0 ? null : cause);
    }

    public ShortcutCreationException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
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
