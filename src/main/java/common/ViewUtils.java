package common;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/** Geometry between views on screen. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * How the target view (laid out full size) maps onto the source view: the source's bounds in the target's own
     * coordinates (fromRect), the target's bounds (toRect), and the position (rect, in the target's parent) and
     * uniform scale (about the target's center) at which the target covers the source.
     */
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

    /** See {@link #computeGeometry}. */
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
}
