package app.launcher;
import android.hardware.SensorManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;

/** Context and drawable helpers (colors, system services, receivers, tints) that callers reach as one object. */
public final class ColorFilter2 {
    public static final ColorFilter2 INSTANCE = new ColorFilter2();
    public static final ColorFilter2 DEFAULT = INSTANCE;
    public static final ColorFilter2 defaultValue = INSTANCE;
    public static final ColorFilter2 instance = INSTANCE;
    public static final ColorFilter2 value = INSTANCE;

    private ColorFilter2() {
    }

    public static int getColorValue(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static <T> T getSystemService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }

    public static Drawable mutate(Drawable drawable) {
        return drawable == null ? null : drawable.mutate();
    }

    public static void tint(Drawable drawable, int color) {
        if (drawable != null) drawable.setTint(color);
    }

    /** Registers a receiver not exported to other apps. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter, null, handler);
    }
    /** The system service of the given type. */
    public static <T> T getService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }

    /** The lock the drawable helpers share (a synchronized theme lookup). */
    public static final Object LOCK = new Object();

    /** The color resource's value in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
