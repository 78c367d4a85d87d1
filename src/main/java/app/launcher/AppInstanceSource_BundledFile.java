package app.launcher;

import android.os.Bundle;
import java.util.concurrent.ConcurrentHashMap;

/** The analytics instance's local state: its data store and the saved bundles of pending requests, by request id. */
public class AppInstanceSource_BundledFile {
    // app/launcher/QueryTask.java:190  LocalDataStore dataStore = holder.appInstance.dataStore;
    public LocalDataStore dataStore;
    private final ConcurrentHashMap<String, Bundle> bundles = new ConcurrentHashMap<>();

    // app/launcher/QueryTask.java:179  appInstance.ensureReady();
    /** Makes the data store on first use. */
    public synchronized void ensureReady() {
        if (dataStore == null) {
            dataStore = new LocalDataStore();
        }
    }

    public void putBundle(String requestId, Bundle bundle) {
        bundles.put(requestId, bundle);
    }

    // app/launcher/QueryTask.java:183  Bundle bundle = appInstance.fetchBundle(requestId);
    /** The bundle saved for the request (an empty one when none was). */
    public Bundle fetchBundle(String requestId) {
        Bundle bundle = requestId == null ? null : bundles.get(requestId);
        return bundle != null ? bundle : new Bundle();
    }
}
