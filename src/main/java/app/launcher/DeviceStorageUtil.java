/*
 * Thin static wrappers over Context's direct-boot storage calls: testing for device-protected
 * storage, getting the data directory, and creating a device-protected context.
 */
package app.launcher;

import android.content.Context;

import java.io.File;

public abstract class DeviceStorageUtil {
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static File getDataDirectory(Context context) {
        return context.getDataDir();
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }
}
