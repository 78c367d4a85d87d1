/*
 * Shortcut creation exception whose message and cause are always null: each constructor reaches
 * super(3, null, null), and its getters return its own fields, which are fixed at null.
 */
package dralalio.launcher.shortcut;

public final class UserCanceledShortcutCreationException extends ShortcutCreationException {
    public final String canceledMessage = null;
    public final Throwable canceledCause = null;

    public UserCanceledShortcutCreationException() {
        this(0);
    }

    public UserCanceledShortcutCreationException(int flags) {
        super(3, null, null);
    }

    @Override
    public final Throwable getCause() {
        return this.canceledCause;
    }

    @Override
    public final String getMessage() {
        return this.canceledMessage;
    }
}
