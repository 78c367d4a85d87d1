package app.launcher;

/** Something that waits for the billing connection before the purchase screen asks for products. */
public interface BillingConnectionCheck {
}
