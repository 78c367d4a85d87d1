package app.launcher;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;

/** Typed reads of notification extras (Bundle.getParcelable(key, Class) from Android 13 on). */
public final class TypedBundleAccess {
    private TypedBundleAccess() {
    }

    /** The big picture's large icon: an Icon, or a Bitmap on older notifications. */
    public static Parcelable getBigLargeIcon(Bundle extras) {
        Icon icon = extras.getParcelable(Notification.EXTRA_LARGE_ICON_BIG, Icon.class);
        return icon != null ? icon : extras.getParcelable(Notification.EXTRA_LARGE_ICON_BIG, Bitmap.class);
    }

    public static Parcelable getPicture(Bundle extras) {
        return extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
    }
}
