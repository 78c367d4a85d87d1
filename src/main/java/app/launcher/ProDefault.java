package app.launcher;

/** Purchase state: the user has Pro (no purchase screen is shown). Only the purchase presenter decides it. */
public final class ProDefault extends PurchaseState {
    public static final ProDefault defaultState = new ProDefault();

    private ProDefault() {
    }

    @Override
    public String toString() {
        return "ProDefault";
    }
}
