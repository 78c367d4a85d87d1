package app.launcher;

/** PurchaseSyncTask. */
public class PurchaseSyncTask {
}
