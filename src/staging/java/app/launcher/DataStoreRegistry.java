package app.launcher;

import java.util.Set;

/** DataStoreRegistry. */
public class DataStoreRegistry {
    // app/launcher/ScopedTask.java:45  Set set = DataStoreRegistry.ACTIVE_FILES;
    public static Set ACTIVE_FILES;
    // app/launcher/ScopedTask.java:44  synchronized (DataStoreRegistry.LOCK) {
    public static Object LOCK;
    // app/launcher/ScopedTask.java:42  File fileInvoke = (File) ((DataStoreRegistry) this.payload).fileProvider.compute();
    public DataStoreRegistry fileProvider;
}
