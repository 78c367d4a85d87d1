package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * An icon set into text (a rating star, a folder badge): drawn like an {@link IconSpan}, at scale times the
 * height of the text's line, centred on the line when centered, else sitting on the baseline.
 */
public class RatingSpan extends ReplacementSpan {
    public final IconSpan spec;

    public RatingSpan(Drawable drawable, float scale, boolean centered) {
        this.spec = new IconSpan(drawable, scale, centered);
    }

    /** A rating star (the platform's filled star). */
    public RatingSpan(Context context, float scale, boolean centered) {
        this(context.getDrawable(android.R.drawable.star_big_on), scale, centered);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return spec.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        spec.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
