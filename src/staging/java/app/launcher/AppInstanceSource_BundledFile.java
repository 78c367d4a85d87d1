package app.launcher;

import android.os.Bundle;

/** AppInstanceSource_BundledFile. */
public class AppInstanceSource_BundledFile {
    // app/launcher/QueryTask.java:179  appInstance.ensureReady();
    public void ensureReady() {
        throw new UnsupportedOperationException("AppInstanceSource_BundledFile: not written yet (A1)");
    }
    // app/launcher/QueryTask.java:183  Bundle bundle = appInstance.fetchBundle(requestId);
    public Bundle fetchBundle(String p0) {
        throw new UnsupportedOperationException("AppInstanceSource_BundledFile: not written yet (A1)");
    }
    // app/launcher/QueryTask.java:190  LocalDataStore dataStore = holder.appInstance.dataStore;
    public LocalDataStore dataStore;
}
