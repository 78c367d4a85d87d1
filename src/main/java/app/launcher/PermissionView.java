package app.launcher;

import android.content.Context;

/** A view that asks for a permission. */
public interface PermissionView {
    void requestPermission(Context context);
}
