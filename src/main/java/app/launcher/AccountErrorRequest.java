package app.launcher;

/** Purchase state: the account could not be loaded or checked; it keeps the error's message. */
public final class AccountErrorRequest extends PurchaseState {
    public final CharSequence message;

    public AccountErrorRequest(CharSequence message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AccountErrorRequest(message=" + message + ")";
    }
}
