package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * An icon set into text: drawn at scale times the height of the text's line box (its width kept in proportion),
 * centred on the text's line when centered, else sitting on the baseline.
 */
public final class IconSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean centered;

    public IconSpan(Drawable drawable, float scale, boolean centered) {
        this.drawable = drawable;
        this.scale = scale;
        this.centered = centered;
    }

    private int height(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return Math.max(1, Math.round((fm.descent - fm.ascent) * scale));
    }

    private int width(int height) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        return w > 0 && h > 0 ? Math.round(height * (float) w / h) : height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = height(paint);
        if (fm != null) {
            Paint.FontMetricsInt text_ = paint.getFontMetricsInt();
            int extra = height - (text_.descent - text_.ascent);
            if (extra > 0) {
                fm.ascent = text_.ascent - (centered ? extra / 2 : extra + text_.descent);
                fm.descent = text_.descent + (centered ? extra - extra / 2 : 0);
            } else {
                fm.ascent = text_.ascent;
                fm.descent = text_.descent;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return width(height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        int height = height(paint);
        int width = width(height);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int iconTop = centered ? y + (fm.ascent + fm.descent) / 2 - height / 2 : y - height;
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }
}
