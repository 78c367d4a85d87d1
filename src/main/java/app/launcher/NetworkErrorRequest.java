package app.launcher;

/** Purchase state: the purchase is being verified with the server. */
public final class NetworkErrorRequest extends PurchaseState {
    public static final NetworkErrorRequest INSTANCE = new NetworkErrorRequest();

    private NetworkErrorRequest() {
    }

    @Override
    public String toString() {
        return "NetworkErrorRequest";
    }
}
