package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws either a filled circle in the paint's colour or, when a layer is set, an adaptive icon's
 * layers clipped to a mask or a circle.
 */
public class CircleDrawable extends Drawable {
    public static final CircleDrawableCompanion Companion = new CircleDrawableCompanion();
    public float radius;
    public float centerX;
    public float centerY;
    public final float diameterRatio;
    public final Paint paint;
    /** The layers of an adaptive icon drawn in the circle (or in the mask); null for a plain circle. */
    public Drawable background;
    public Drawable foreground;
    public Path mask;
    public boolean antiAliasing;

    /**
     * With the default ratio, a width of 96 gives a radius of 44.
     */
    public CircleDrawable(int i) {
        this(i, 0.9166667f);
    }

    @Override
    public void draw(Canvas canvas) {
        // When either layer is set, the paint is never used, so setAlpha and setColorFilter have
        // no effect on the layered drawing.
        if (background != null || foreground != null) { drawLayers(canvas); return; }
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because everything outside the circle or mask stays
        // transparent.
        return -3;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Only the width sizes the circle, so in bounds wider than tall the circle can reach past
        // the top and bottom.
        float width = rect.width();
        this.centerX = rect.exactCenterX();
        this.centerY = rect.exactCenterY();
        // The circle's diameter is the given fraction of the bounds' width.
        this.radius = (this.diameterRatio / 2.0f) * width;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public CircleDrawable(int i, float f) {
        this.diameterRatio = f;
        // 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, which gives smooth circle edges.
        Paint paint2 = new Paint(3);
        paint2.setColor(i);
        this.paint = paint2;
    }

    /** An adaptive icon's background and foreground layers shown through the icon shape in use. */
    public CircleDrawable(Drawable background, Drawable foreground, boolean antiAliasing) {
        this(background, foreground, antiAliasing, ActiveShapePath.get());
    }

    /** The mask says which arguments the caller left at their default (bit 8: the mask, the icon shape in use). */
    public CircleDrawable(Drawable background, Drawable foreground, boolean antiAliasing, int defaultsMask) {
        this(background, foreground, antiAliasing, ActiveShapePath.get());
    }

    /** An adaptive icon's layers shown through the mask (a path in a 100 x 100 box), a circle when there is none. */
    public CircleDrawable(Drawable background, Drawable foreground, boolean antiAliasing, Path mask) {
        // Colour 0 and ratio 1 only fill the plain-circle fields; the layered path draws without
        // the paint.
        this(0, 1f);
        this.background = background;
        this.foreground = foreground;
        this.antiAliasing = antiAliasing;
        this.mask = mask;
    }

    private void drawLayers(Canvas canvas) {
        Rect bounds = getBounds();
        // restoreToCount undoes the clip, so it never affects later drawing on the same canvas.
        int save = canvas.save();
        if (mask != null) {
            Path scaled = new Path();
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setScale(bounds.width() / 100f, bounds.height() / 100f);
            // The mask is scaled first and then moved. With bounds at left 10, top 20, 200 wide,
            // the mask point (50, 50) lands at (110, 120).
            matrix.postTranslate(bounds.left, bounds.top);
            mask.transform(matrix, scaled);
            canvas.clipPath(scaled);
        } else {
            Path circle = new Path();
            // The smaller side sets the radius so the circle fits inside bounds that are not
            // square.
            circle.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        // Adaptive icon layers are a quarter larger than the visible icon on each side.
        int insetX = bounds.width() / 4;
        int insetY = bounds.height() / 4;
        // The background is drawn first, so the foreground lies on top.
        for (Drawable layer : new Drawable[]{background, foreground}) {
            if (layer != null) {
                // Each draw resets the layers' bounds. For bounds 0..100 the layer spans -25..125,
                // and integer division drops remainders.
                layer.setBounds(bounds.left - insetX, bounds.top - insetY, bounds.right + insetX, bounds.bottom + insetY);
                layer.draw(canvas);
            }
        }
        canvas.restoreToCount(save);
    }
}
