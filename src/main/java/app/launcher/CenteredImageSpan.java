package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a text, centred on the text's line and scaled to {@code scale} times the text size; tinted with the
 * text's colour when {@code tint} is set.
 */
public class CenteredImageSpan extends ImageSpan {
    private final float scale;
    private final boolean tint;

    public CenteredImageSpan(Drawable drawable, float scale, boolean tint) {
        super(drawable);
        this.scale = scale;
        this.tint = tint;
    }

    private int sizeFor(Paint paint) {
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = sizeFor(paint);
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        int size = sizeFor(paint);
        drawable.setBounds(0, 0, size, size);
        if (tint) {
            drawable.setTint(paint.getColor());
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        float centre = y + (metrics.descent + metrics.ascent) / 2f;
        canvas.save();
        canvas.translate(x, centre - size / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
