package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

/** View helpers: UiUtils' (and AppUtils'), theme colors, image tints, and the geometry of a view growing out of another. */
public final class ViewUtils extends common.UiUtils {
    /** True in a right-to-left layout (the alphabet scrollbar then sits at the left edge). */
    public static boolean sInitialized = isRtl;

    private ViewUtils() {
    }

    /**
     * How the target view (laid out full size) maps onto the source view: the source's bounds in the target's own
     * coordinates (fromRect), the target's bounds (toRect), and the position (rect, in the target's parent) and
     * uniform scale (about the target's center) at which the target covers the source.
     */
    public static final class Geometry {
        public final Rect fromRect;
        public final Rect toRect;
        public final RectF rect;
        public final float scale;

        public Geometry(Rect fromRect, Rect toRect, RectF rect, float scale) {
            this.fromRect = fromRect;
            this.toRect = toRect;
            this.rect = rect;
            this.scale = scale;
        }
    }

    public static Geometry computeGeometry(View source, View target) {
        int[] sourceOnScreen = new int[2];
        int[] targetOnScreen = new int[2];
        source.getLocationOnScreen(sourceOnScreen);
        target.getLocationOnScreen(targetOnScreen);
        // the target's untransformed top left corner on screen
        float targetLeft = targetOnScreen[0] - target.getTranslationX();
        float targetTop = targetOnScreen[1] - target.getTranslationY();

        int targetWidth = Math.max(1, target.getWidth());
        int targetHeight = Math.max(1, target.getHeight());
        float scale = Math.max((float) source.getWidth() / targetWidth, (float) source.getHeight() / targetHeight);

        float sourceCenterX = sourceOnScreen[0] + source.getWidth() / 2f;
        float sourceCenterY = sourceOnScreen[1] + source.getHeight() / 2f;
        float x = target.getLeft() + (sourceCenterX - (targetLeft + targetWidth / 2f));
        float y = target.getTop() + (sourceCenterY - (targetTop + targetHeight / 2f));
        RectF rect = new RectF(x, y, x + targetWidth, y + targetHeight);

        // the part of the target that shows inside the source while it covers it
        float visibleWidth = source.getWidth() / scale;
        float visibleHeight = source.getHeight() / scale;
        int fromLeft = Math.round((targetWidth - visibleWidth) / 2f);
        int fromTop = Math.round((targetHeight - visibleHeight) / 2f);
        Rect fromRect = new Rect(fromLeft, fromTop, targetWidth - fromLeft, targetHeight - fromTop);
        Rect toRect = new Rect(0, 0, targetWidth, targetHeight);
        return new Geometry(fromRect, toRect, rect, scale);
    }

    /**
     * The color (or integer) a theme attribute resolves to; {@code value} may be reused, bit 2 of {@code mask} means it
     * was not given. Unlike AppUtils' resolveThemeAttr, a color resource is read through the context, and an attribute
     * the theme does not set gives white.
     */
    public static int resolveThemeAttr(Context context, int attr, TypedValue value, int mask) {
        TypedValue typed = (mask & 2) != 0 || value == null ? new TypedValue() : value;
        if (!context.getTheme().resolveAttribute(attr, typed, true)) return 0xFFFFFFFF;
        if (typed.resourceId != 0 && typed.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typed.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return typed.data;
        }
        if (typed.resourceId != 0) {
            try {
                return context.getColor(typed.resourceId);
            } catch (RuntimeException e) {
                return typed.data;
            }
        }
        return typed.data;
    }

    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setImageTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    public static void setImageTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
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
