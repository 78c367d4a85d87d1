package app.launcher;

/** Purchase state: the purchase failed. */
public final class ErrorRequest extends PurchaseState {
    public static final ErrorRequest INSTANCE = new ErrorRequest();

    private ErrorRequest() {
    }

    @Override
    public String toString() {
        return "ErrorRequest";
    }
}
