package app.launcher;

/** What a purchase offer view needs from its screen. */
public interface PurchaseEnvironment {
}
