package app.launcher;

/** The app's view of its billing connection. */
public interface BillingClient {
    boolean isReady();
}
