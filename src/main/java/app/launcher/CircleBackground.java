package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A filled circle (with an optional ring) behind an icon. */
public class CircleBackground extends Drawable {
    public final int ringColor;
    public final int fillColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** ringColor -1 for none. */
    public CircleBackground(int ringColor, int fillColor) {
        this.ringColor = ringColor;
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
        if (ringColor != -1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, r / 12f));
            paint.setColor(ringColor);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r - paint.getStrokeWidth() / 2f, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
