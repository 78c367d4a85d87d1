package app.launcher;

/** BillingResult. */
public class BillingResult {
}
