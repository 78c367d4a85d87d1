package common;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.launcher.AppUtils;
import app.launcher.DialogBuilder;
import app.launcher.DialogHelper2;

import java.util.Locale;

/** Dimensions, theme attributes, display facts and view helpers of the home screen (the shared ones come from AppUtils). */
public class UiUtils extends AppUtils {
    /** Whether the layout runs right to left; the home screen sets it from its configuration. */
    public static boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    protected UiUtils() {
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPixelOffset(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static int getDimensionPixels(Context context, int dimenRes) {
        return Math.round(context.getResources().getDimension(dimenRes));
    }

    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static boolean isDarkMode(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the system wallpaper is light enough to need dark status and navigation bar icons. */
    public static boolean hasLightWallpaper(Context context) {
        if (!Versions.atLeastS) return false;
        try {
            WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            return colors != null && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void appendLineBreak(SpannableStringBuilder builder) {
        builder.append('\n');
    }

    /** A copy of the drawable that may be tinted without touching the shared one. */
    public static Drawable prepareDrawable(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return (state != null ? state.newDrawable() : drawable).mutate();
    }

    /** Starts the activity; false (and a log line) when no activity can handle it. */
    public static boolean startActivitySafely(Context context, Intent intent, View view) {
        try {
            DialogHelper2.startActivity(context, intent, view);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w("UiUtils", "cannot start " + intent, e);
            return false;
        }
    }

    /** Runs the task now when the owner is started, else once it is. */
    public static void runOnLifecycle(LifecycleOwner owner, Runnable task) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            task.run();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner o) {
                o.getLifecycle().removeObserver(this);
                task.run();
            }
        });
    }

    /** Shows the text as a short message in the host's context. */
    public static void showWithOptions(Object host, CharSequence text, boolean longDuration, Object unused, int mask) {
        Context context = DialogBuilder.contextOf(host);
        if (context != null && text != null) {
            Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
