package app.launcher;

import android.os.Bundle;
import java.util.concurrent.ConcurrentHashMap;

/** The analytics instance's local state: its data store and the saved bundles of pending requests, by request id. */
public class AppInstanceSource_BundledFile {
    public LocalDataStore dataStore;
    private final ConcurrentHashMap<String, Bundle> bundles = new ConcurrentHashMap<>();

    /** Makes the data store on first use. */
    public synchronized void ensureReady() {
        if (dataStore == null) {
            dataStore = new LocalDataStore();
        }
    }

    public void putBundle(String requestId, Bundle bundle) {
        bundles.put(requestId, bundle);
    }

    /** The bundle saved for the request (an empty one when none was). */
    public Bundle fetchBundle(String requestId) {
        Bundle bundle = requestId == null ? null : bundles.get(requestId);
        return bundle != null ? bundle : new Bundle();
    }
}
