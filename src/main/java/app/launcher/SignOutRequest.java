package app.launcher;

/** Purchase state: the account must sign in again before the purchase can be checked. */
public final class SignOutRequest extends PurchaseState {
    public static final SignOutRequest INSTANCE = new SignOutRequest();

    private SignOutRequest() {
    }

    @Override
    public String toString() {
        return "SignOutRequest";
    }
}
