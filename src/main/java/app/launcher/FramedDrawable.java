package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A legacy (non-adaptive) icon framed like an adaptive one: drawn scaled down, centred on a background filled in the icon shape in use. */
public class FramedDrawable extends Drawable implements ShapedDrawable {
    public final Drawable drawable;
    public final FgBgColors colors;
    /** The icon's size as a fraction of the frame. */
    public final float scale;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FramedDrawable(Drawable drawable, FgBgColors colors, float scale) {
        this.drawable = drawable;
        this.colors = colors;
        this.scale = scale;
        backgroundPaint.setColor(colors.backgroundColor);
        if (colors.foregroundColor != 0) {
            drawable.mutate().setTint(colors.foregroundColor);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int insetX = Math.round(bounds.width() * (1f - scale) / 2f);
        int insetY = Math.round(bounds.height() * (1f - scale) / 2f);
        drawable.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Path shape = ActiveShapePath.get();
        if (shape == null) {
            canvas.drawRect(getBounds(), backgroundPaint);
        } else {
            Rect bounds = getBounds();
            android.graphics.Path scaled = new android.graphics.Path();
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setScale(bounds.width() / 100f, bounds.height() / 100f);
            matrix.postTranslate(bounds.left, bounds.top);
            shape.transform(matrix, scaled);
            canvas.drawPath(scaled, backgroundPaint);
        }
        drawable.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth() <= 0 ? -1 : Math.round(drawable.getIntrinsicWidth() / scale);
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight() <= 0 ? -1 : Math.round(drawable.getIntrinsicHeight() / scale);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        drawable.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        drawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
