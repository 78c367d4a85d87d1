/*
 * A Drawable that stretches one bitmap over its bounds and can switch to a lazily created gray
 * color filter. setColorized installs or removes that filter, and the outside filter and alpha
 * setters are not honoured.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RenderJob extends Drawable {
    public static final Sentinel2 Companion = new Sentinel2();
    public static final LazyIntent grayFilter = new LazyIntent(GrayFilterFactory.instance);
    public boolean colorFiltered;
    public final Bitmap bitmap;
    public final Paint paint;

    public RenderJob(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Flag value 3 combines Paint's anti-alias and bitmap-filter flags, which smooths the
        // bitmap when it is scaled.
        this.paint = new Paint(3);
        this.colorFiltered = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rectangle draws the whole bitmap, scaled to fit the bounds.
        canvas.drawBitmap(this.bitmap, (Rect) null, getBounds(), this.paint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return getBounds().height();
    }

    @Override
    public final int getMinimumWidth() {
        return getBounds().width();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final Drawable mutate() {
        // The copy shares the bitmap but gets a new Paint, with colorFiltered reset to true and no
        // gray filter.
        return new RenderJob(this.bitmap);
    }

    @Override
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final void setColorized(boolean z) {
        // Repeating the current value does nothing and causes no redraw.
        if (this.colorFiltered != z) {
            this.colorFiltered = z;
            // A false value applies the gray filter, and true clears it; invalidateSelf then
            // triggers a redraw.
            this.paint.setColorFilter(z ? null : (ColorFilter) grayFilter.getValue());
            invalidateSelf();
        }
    }
}
