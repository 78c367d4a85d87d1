package app.launcher;

/** ProductSyncTask. */
public class ProductSyncTask {
}
