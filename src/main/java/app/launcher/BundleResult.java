package app.launcher;

import android.os.Bundle;

public class BundleResult {
    public Bundle bundle;
    public BundleResult(Bundle bundle) {
        this.bundle = bundle;
    }
}
