package app.launcher;

import android.os.Bundle;

/** BundleResult. */
public class BundleResult {
    public Bundle bundle;
    // app/launcher/QueryTask.java:185  return new BundleResult(bundle);
    public BundleResult(Bundle bundle) {
        this.bundle = bundle;
    }
}
