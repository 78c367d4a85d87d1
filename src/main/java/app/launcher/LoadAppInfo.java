package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function2;

/** Loads a package's application info (meant for the IO dispatcher); null when the package is not installed. */
public class LoadAppInfo implements Function2<Object, Object, Object> {
    public BoundsReceiver receiver;
    public Object continuation;
    public String packageName;

    public LoadAppInfo(BoundsReceiver receiver, String packageName, Object continuation) {
        this.receiver = receiver;
        this.packageName = packageName;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        try {
            ApplicationInfo info = receiver.context.getPackageManager().getApplicationInfo(packageName, 0);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
