package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function2;

/** Loads a package's application info (meant for the IO dispatcher); null when the package is not installed. */
public class LoadAppInfo implements Function2<Object, Object, Object> {
    public BoundsReceiver arg0;
    public Object continuation;
    public String packageName;

    public LoadAppInfo(BoundsReceiver arg0, String packageName, Object continuation) {
        this.arg0 = arg0;
        this.packageName = packageName;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        try {
            ApplicationInfo info = arg0.context.getPackageManager().getApplicationInfo(packageName, 0);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
