/*
 * Unchecked exception whose getters return its own message and cause fields, either of which a
 * flags bit can drop.
 */
package dralalio.launcher.shortcut;

public final class NougatShortcutOpException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    public NougatShortcutOpException() {
        this(3, null, null);
    }

    public NougatShortcutOpException(int flags, String message, Exception cause) {
        // Bit 1 drops the message and bit 2 drops the cause; the no-argument constructor passes 3,
        // so both end up null.
        String stableMessage = (flags & 1) != 0 ? null : message;
        Exception stableCause = (flags & 2) != 0 ? null : cause;

        this.message = stableMessage;
        this.cause = stableCause;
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
