package app.launcher;

/** PurchaseSyncTaskHolder. */
public class PurchaseSyncTaskHolder {
    // app/launcher/QueryTask.java:103  ContextHolder contextHolder = ((PurchaseSyncTaskHolder)obj2).contextHolder;
    public ContextHolder contextHolder;
    // app/launcher/QueryTask.java:425  ((PurchaseSyncTaskHolder) r).dao.insert((SessionEntry2) o);
    public PurchaseSyncTaskHolder dao;
}
