package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A stand-in icon: a glyph in the foreground color on a round background of the background color. */
public final class StubDrawable extends Drawable {
    public final Drawable glyph;
    public final FgBgColors colors;
    /** Extra inset of the glyph, as a fraction of the size. */
    public final float inset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StubDrawable(Drawable glyph, FgBgColors colors, float inset, Object unused, int mask) {
        this.glyph = glyph.mutate();
        this.colors = colors;
        this.inset = inset;
        this.glyph.setTint(colors.foregroundColor);
        paint.setColor(colors.backgroundColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
        int pad = Math.round(Math.min(b.width(), b.height()) * (0.25f + inset));
        glyph.setBounds(b.left + pad, b.top + pad, b.right - pad, b.bottom - pad);
        glyph.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        glyph.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        glyph.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
