package app.launcher;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class FileNameResolver {
    public static FileNameResolver UNINITIALIZED;

    /** The display name and size (bytes, -1 when unknown) of a content file. */
    public static final class Info {
        public final String name;
        public final long size;

        public Info(String name, long size) {
            this.name = name;
            this.size = size;
        }
    }

    /** The name and size the content provider reports for the file; null when it cannot be asked. */
    public static Info resolve(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            String name = nameIndex >= 0 && !cursor.isNull(nameIndex) ? cursor.getString(nameIndex) : null;
            long size = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? cursor.getLong(sizeIndex) : -1L;
            return new Info(name, size);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Whether the notification listener can be enabled from the system settings. From Android 13, an app installed
     * from a file (not from a store) may not be given notification access until the user allows its restricted
     * settings: then explain how (the restricted settings dialog, in the host's activity) and answer false.
     */
    public static boolean checkListenerEnabled(Context context, Object host, Marker8 remoteConfig) {
        if (android.os.Build.VERSION.SDK_INT < 33) {
            return true;
        }
        String packageName = context.getPackageName();
        try {
            android.content.pm.InstallSourceInfo source = context.getPackageManager().getInstallSourceInfo(packageName);
            int packageSource = source.getPackageSource();
            if (packageSource != android.content.pm.PackageInstaller.PACKAGE_SOURCE_LOCAL_FILE
                    && packageSource != android.content.pm.PackageInstaller.PACKAGE_SOURCE_DOWNLOADED_FILE) {
                return true;
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return true;
        }
        android.app.AppOpsManager appOps = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps != null) {
            try {
                int mode = appOps.unsafeCheckOpNoThrow("android:access_restricted_settings",
                        android.os.Process.myUid(), packageName);
                if (mode == android.app.AppOpsManager.MODE_ALLOWED) {
                    return true;
                }
            } catch (IllegalArgumentException unknownOp) {
                return true;
            }
        }
        Callback explain = builder -> {
            DialogBuilder dialog = (DialogBuilder) builder;
            dialog.setTitle(dialog.context.getText(dralalio.launcher.R.string.restricted_settings_title));
            DialogHelper2.addMessage(dialog, dialog.context.getText(dralalio.launcher.R.string.restricted_settings_message),
                    false, false, 6);
            DialogHelper2.addButton(dialog, dialog.context.getText(android.R.string.ok), null, 6);
            return kotlin.Unit.INSTANCE;
        };
        DialogHelper2.show(host != null ? host : context, explain);
        return false;
    }

    /**
     * Saves a file for the user in a shared folder (in its subdirectory when given), its content written by write (a
     * suspend function of the file's stream); onSaved hears where it went. A suspend call.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object export(FileNameResolver resolver, Context context, String name, StorageLocation location,
                                String mimeType, String subDirectory, Function1 onSaved, Function2 write,
                                Continuation continuation) {
        return BackupFilesKt.saveFile(context, name, location, mimeType, subDirectory, onSaved, write, continuation);
    }
}
