package app.launcher;

/** BillingFlowTask. */
public class BillingFlowTask {
}
