package common;

/** The result of a store (billing) call: its response code (0 = OK, 12 = network error) and debug message. */
public final class StoreResult {
    public final int responseCode;
    public final String debugMessage;

    public StoreResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "StoreResult(" + responseCode + ", " + debugMessage + ")";
    }
}
