package app.launcher;

public class BillingResult {
}
