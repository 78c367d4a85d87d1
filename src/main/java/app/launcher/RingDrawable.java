/*
 * Draws a filled circle and a stroked ring, both in one color, centered in the bounds. Their sizes
 * scale with the bounds width. All geometry is computed in onBoundsChange, so drawing before
 * bounds are set uses zero radii at the origin. Alpha and color filter changes are rejected with
 * an exception.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {

    public final float outerRatio = 2f / 3f;
    public final float strokeRatio = 1f / 8f;

    public final float innerRatio = 0.8541667f;
    public float outerRadius;
    public float innerRadius;
    public float centerX;
    public float centerY;

    public final Paint strokePaint;
    public final Paint fillPaint;

    public RingDrawable(int color) {
        final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A zero width draws a hairline until onBoundsChange sets the real width.
        strokePaint.setStrokeWidth(0f);
        this.strokePaint = strokePaint;

        final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        fillPaint.setColor(color);
        this.fillPaint = fillPaint;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
        canvas.drawCircle(centerX, centerY, innerRadius, strokePaint);

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        // Always reports full opacity, since setAlpha refuses changes.
        return 255;
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only the width is used, so radii ignore the height of non-square bounds.
        int size = bounds.width();
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        // Example with width 96: the outer radius is 2/3 / 2 × 96 = 32, the inner radius about 41,
        // and the stroke width 1/8 / 2 × 96 = 6. The ring therefore spans radii 38 to 44, outside
        // the filled circle.
        outerRadius = outerRatio / 2f * size;
        innerRadius = innerRatio / 2f * size;
        strokePaint.setStrokeWidth(strokeRatio / 2f * size);
    }
}
