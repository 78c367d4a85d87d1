package app.launcher;

/** The purchase service that PurchaseSheetBase passes along (it uses no members of it). */
public interface PurchaseService extends OverlayDispatcher {
}
