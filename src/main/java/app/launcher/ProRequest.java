package app.launcher;

/** Purchase state: a Pro state the screen shows no overlay for. */
public final class ProRequest extends PurchaseState {
    public static final ProRequest INSTANCE = new ProRequest();

    private ProRequest() {
    }

    @Override
    public String toString() {
        return "ProRequest";
    }
}
