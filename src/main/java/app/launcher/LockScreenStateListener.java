package app.launcher;

/** The lock screen action (LockScreenActionController): what other parts know of it by this type. */
public interface LockScreenStateListener {

    /** Logs the device's icon shape (the adaptive icon mask's bounds) for the secret "check icon shape" command. */
    default void checkIconShape() {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            android.graphics.Path mask = new android.graphics.drawable.AdaptiveIconDrawable(null, null).getIconMask();
            android.graphics.RectF bounds = new android.graphics.RectF();
            mask.computeBounds(bounds, true);
            android.util.Log.i("IconShape", "Icon mask bounds: " + bounds);
        }
    }
}
