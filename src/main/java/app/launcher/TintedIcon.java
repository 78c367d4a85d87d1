package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn in a color on a round background of another color (the colors' pair), inset by a fraction of its
 * size. Arguments whose bit is set in the mask take their default: 4 = inset (0.25), 8 = background paint.
 */
public final class TintedIcon extends Drawable {
    public final Drawable drawable;
    public final ConfettiColor colors;
    public final float inset;
    private final Paint background;

    public TintedIcon(Drawable drawable, ConfettiColor colors, float inset, Paint background, int mask) {
        this.drawable = drawable.mutate();
        this.colors = colors;
        this.inset = (mask & 4) != 0 ? 0.25f : inset;
        this.background = (mask & 8) != 0 || background == null ? new Paint(Paint.ANTI_ALIAS_FLAG) : background;
        this.background.setColor(colors.backgroundColor);
        this.drawable.setColorFilter(new PorterDuffColorFilter(colors.color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int dx = (int) (bounds.width() * inset / 2f);
        int dy = (int) (bounds.height() * inset / 2f);
        drawable.setBounds(bounds.left + dx, bounds.top + dy, bounds.right - dx, bounds.bottom - dy);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, background);
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
