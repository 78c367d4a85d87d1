package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {
    public static final CircleDrawableCompanion Companion = new CircleDrawableCompanion();
    public float radius;
    public float centerX;
    public float centerY;
    public final float diameterRatio;
    public final Paint paint;

    public CircleDrawable(int i) {
        this(i, 0.9166667f);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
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
        Paint paint2 = new Paint(3);
        paint2.setColor(i);
        this.paint = paint2;
    }
}
