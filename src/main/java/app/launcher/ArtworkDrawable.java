package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** The artwork of media that has none: the icon, in the palette's on-primary colour, on a rounded primary square. */
public final class ArtworkDrawable extends Drawable {
    public final Drawable icon;
    public final int backgroundColor;
    public final int iconColor;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF backgroundBounds = new RectF();

    public ArtworkDrawable(Drawable icon, int backgroundColor, int iconColor) {
        this.icon = icon.mutate();
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        backgroundBounds.set(bounds);
        int inset = Math.min(bounds.width(), bounds.height()) / 4;
        icon.setBounds(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = Math.min(backgroundBounds.width(), backgroundBounds.height()) / 8f;
        canvas.drawRoundRect(backgroundBounds, radius, radius, backgroundPaint);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
