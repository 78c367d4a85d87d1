package app.launcher;

/** PurchaseStatus. */
public class PurchaseStatus {
    // app/launcher/AppUtils.java:222  ((PurchaseController) productCatalog).openPurchaseScreen(null, PurchaseStatus.UNKNOWN);
    public static Object UNKNOWN;
}
