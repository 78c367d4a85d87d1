package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** The screen a popup lays itself out in: its size, the system bars' insets and the room the home screen keeps at the top and bottom. */
public class ScreenMetricsImpl extends ScreenMetrics {
    /** The system bars' insets (status bar on top, navigation bar at the bottom). */
    public final Rect insets;
    /** The room the home screen keeps at the bottom (its dock), in pixels. */
    public final int bottomOffset;
    /** The room the home screen keeps below the top inset (its header), in pixels. */
    public final int headerOffset;

    public ScreenMetricsImpl(int width, int height, float density, Rect insets, int bottomOffset, int headerOffset) {
        super(width, height, density);
        this.insets = insets;
        this.bottomOffset = bottomOffset;
        this.headerOffset = headerOffset;
    }

    public int getScreenHeight() {
        return height;
    }

    /** The whole display of the context, with no insets known yet. */
    public static ScreenMetricsImpl of(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new ScreenMetricsImpl(dm.widthPixels, dm.heightPixels, dm.density, new Rect(), 0, 0);
    }
}
