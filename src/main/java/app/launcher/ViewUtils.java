package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

/** View helpers: UiUtils' (and AppUtils'), image tints, and the geometry of a view growing out of another. */
public final class ViewUtils extends common.UiUtils {
    /** True in a right-to-left layout. */
    public static boolean sInitialized = isRtl;

    private ViewUtils() {
    }

    /** Where a view must start (position and scale) to cover another view and grow into its own place. */
    public static final class Geometry {
        /** The target's start position (left, top) on screen, relative to its parent. */
        public final RectF rect;
        /** The scale that makes the target as wide as the source. */
        public final float scale;
        /** The source's bounds in the target's coordinates (what is visible at the start). */
        public final RectF fromRect;
        /** The target's own bounds (what is visible at the end). */
        public final RectF toRect;

        public Geometry(RectF rect, float scale, RectF fromRect, RectF toRect) {
            this.rect = rect;
            this.scale = scale;
            this.fromRect = fromRect;
            this.toRect = toRect;
        }
    }

    public static void setImageTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    public static void setImageTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }

    public static Geometry computeGeometry(View source, View target) {
        int[] s = new int[2];
        int[] t = new int[2];
        source.getLocationOnScreen(s);
        target.getLocationOnScreen(t);
        int tw = Math.max(1, target.getWidth());
        int th = Math.max(1, target.getHeight());
        float scale = Math.max(source.getWidth() / (float) tw, source.getHeight() / (float) th);
        float left = target.getX() + (s[0] - t[0]) + (source.getWidth() - tw * scale) / 2f - tw * (1 - scale) / 2f;
        float top = target.getY() + (s[1] - t[1]) + (source.getHeight() - th * scale) / 2f - th * (1 - scale) / 2f;
        RectF rect = new RectF(left, top, left + tw * scale, top + th * scale);
        int visibleW = Math.round(source.getWidth() / scale);
        int visibleH = Math.round(source.getHeight() / scale);
        int fx = (tw - visibleW) / 2;
        int fy = (th - visibleH) / 2;
        RectF fromRect = new RectF(fx, fy, fx + visibleW, fy + visibleH);
        RectF toRect = new RectF(0, 0, tw, th);
        return new Geometry(rect, scale, fromRect, toRect);
    }

    /** Launches the suspend block in the scope (CoroutineBuilders.launch). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
                                                kotlin.coroutines.CoroutineContext context,
                                                kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    /** The text of the field, trimmed ("" when it has none). */
    public static String readText(android.widget.EditText editText) {
        CharSequence text = editText.getText();
        return text == null ? "" : text.toString().trim();
    }
}
