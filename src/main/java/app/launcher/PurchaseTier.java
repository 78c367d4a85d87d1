package app.launcher;

/** The kinds of Pro purchase. */
public enum PurchaseTier {
    PRO_LIFETIME, PRO_SUBSCRIPTION
}
