package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;

/** View and resource helpers of the home screen (the shared ones come from AppUtils). */
public class UiUtils extends AppUtils {
    /** Whether the layout runs right to left; the home activity keeps it current. */
    public static boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    protected UiUtils() {
    }

    public static void appendLineBreak(SpannableStringBuilder builder) {
        builder.append('\n');
    }

    /** A copy of the drawable that may be tinted without touching the shared one. */
    public static Drawable prepareDrawable(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return (state != null ? state.newDrawable() : drawable).mutate();
    }

    public static int dimen(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    public static int getDimensionPixelSize(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    public static int getDimensionPixels(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    public static int getDimensionPixelOffset(Context context, int res) {
        return context.getResources().getDimensionPixelOffset(res);
    }

    public static float getDimension(Context context, int res) {
        return context.getResources().getDimension(res);
    }

    public static int getDimensionPx(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the wallpaper asks for dark text on top of it. */
    public static boolean hasLightWallpaper(Context context) {
        if (Build.VERSION.SDK_INT < 27) return false;
        WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        return colors != null && Build.VERSION.SDK_INT >= 31
                && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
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
