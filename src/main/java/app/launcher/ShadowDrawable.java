/*
 * Draws a wrapped drawable through a cached bitmap, with an optional blurred, coloured, offset
 * shadow and a rotation. All the parameters and the bitmap live in a CachedDrawableState, which
 * getConstantState hands out, so drawables built from one state share the cache. The constructor
 * records the source's intrinsic size and constant state, and clears the cached bitmap when shadow
 * parameters change. The first draw then rebuilds the bitmap, and each draw scales it into the
 * bounds.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final ShadowFactory Companion = new ShadowFactory();
    public final boolean hardwareAccelerated;
    public final CachedDrawableState shadowState;
    public final Paint paint;

    public ShadowDrawable(Drawable drawable, int radius, int dx, int dy, int color, float opacity, boolean hardwareAccelerated, CachedDrawableState shadowState) {
        this.hardwareAccelerated = hardwareAccelerated;
        this.shadowState = shadowState;
        // Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, so the bitmap is smoothed when it is
        // scaled into the bounds.
        this.paint = new Paint(3);
        // With a null drawable, the size and base state already in shadowState are kept, and draw
        // relies on them.
        if (drawable != null) {
            shadowState.getClass();
            shadowState.insetRight = drawable.getIntrinsicHeight();
            shadowState.gravity = drawable.getIntrinsicWidth();
            shadowState.changingConfigurations = drawable.getChangingConfigurations();
            shadowState.baseState = drawable.getConstantState();
        }
        int shadowColor = color;
        if (opacity != 1.0f) {
            // Scales the colour's own alpha: alpha 200 at opacity 0.5 gives 100, truncated by the
            // int cast.
            shadowColor = ColorMixer.withAlpha(color, (int) (Color.alpha(color) * opacity));
        }
        CachedDrawableState cachedDrawableState = this.shadowState;
        if (cachedDrawableState.insetTop != dx || cachedDrawableState.tintMode != dy || cachedDrawableState.insetBottom != radius || cachedDrawableState.insetLeft != color) {
            cachedDrawableState.insetTop = dx;
            cachedDrawableState.tintMode = dy;
            cachedDrawableState.insetBottom = radius;
            cachedDrawableState.insetLeft = shadowColor;
            cachedDrawableState.bitmap = null;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public boolean canApplyTheme() {
        CachedDrawableState shadowState = this.shadowState;
        shadowState.getClass();
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds skip both drawing and building the cache.
        if (bounds.isEmpty()) {
            return;
        }
        CachedDrawableState cachedDrawableState = this.shadowState;
        Bitmap bitmap = cachedDrawableState.bitmap;
        boolean hardware = this.hardwareAccelerated;
        // The bitmap is built only once and reused until the constructor clears it.
        if (bitmap == null) {
            int width = cachedDrawableState.gravity;
            int height = cachedDrawableState.insetRight;
            // The size comes from the source's intrinsic size, and createBitmap rejects a width or
            // height of zero or less.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.save();
            // Degrees to radians: 90 gives π/2.
            float radians = (float) ((cachedDrawableState.alpha * 3.141592653589793d) / 180.0d);
            // A shadow needs a positive blur radius and a colour that is not fully transparent.
            boolean hasShadow = (cachedDrawableState.insetBottom <= 0 || Color.alpha(cachedDrawableState.insetLeft) <= 0) ? false : true;
            if (!hasShadow) {
                // Without a shadow, the canvas is rotated before the only icon draw. With a
                // shadow, rotation waits until the alpha mask has been taken from the unrotated
                // icon.
                bitmapCanvas.rotate(cachedDrawableState.alpha, width / 2, height / 2);
            }
            Drawable iconDrawable = cachedDrawableState.baseState.newDrawable().mutate();
            iconDrawable.setBounds(0, 0, width, height);
            iconDrawable.draw(bitmapCanvas);
            if (hasShadow) {
                Paint paint = new Paint(3);
                paint.setMaskFilter(new BlurMaskFilter(cachedDrawableState.insetBottom, BlurMaskFilter.Blur.NORMAL));
                int[] offset = new int[2];
                // extractAlpha returns the blurred mask, which is larger than the icon, and writes
                // its position relative to the icon into offset, which is usually negative by the
                // blur spread.
                Bitmap shadowBitmap = bitmap.extractAlpha(paint, offset);
                paint.setMaskFilter(null);
                paint.setColor(cachedDrawableState.insetLeft);
                // Clears the unrotated icon so that only the rotated shadow and icon remain.
                bitmap.eraseColor(0);
                bitmapCanvas.rotate(cachedDrawableState.alpha, width / 2, height / 2);
                double angle = radians;
                // The dx, dy offset is counter-rotated so that, after the canvas rotation, the
                // shadow still lands at dx, dy on screen. For example, at 90° with dx 0 and dy 4,
                // the local offset is (4, 0), which the rotation maps back to (0, 4).
                bitmapCanvas.drawBitmap(shadowBitmap, offset[0] + ((float) ((Math.cos(angle) * cachedDrawableState.insetTop) + (Math.sin(angle) * cachedDrawableState.tintMode))), offset[1] + ((float) ((Math.cos(angle) * cachedDrawableState.tintMode) - (Math.sin(angle) * cachedDrawableState.insetTop))), paint);
                // The icon is drawn again on top of its shadow.
                iconDrawable.draw(bitmapCanvas);
            }
            // HARDWARE bitmaps are immutable and need a hardware canvas, so the copy is made only
            // after drawing and only for accelerated use.
            if (BuildFlags.hardwareBitmaps && hardware) {
                bitmap = bitmap.copy(Bitmap.Config.HARDWARE, false);
            }
            cachedDrawableState.bitmap = bitmap;
            bitmapCanvas.restore();
        }
        try {
            // A null source rect draws the whole bitmap scaled to the bounds.
            canvas.drawBitmap(bitmap, (Rect) null, bounds, this.paint);
        } catch (Exception e) {
            // Failures on the hardware path are reported and the frame goes without the bitmap.
            // The software path rethrows.
            if (!hardware) {
                throw e;
            }
            ErrorReporter.report(e);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable.ConstantState getConstantState() {
        return this.shadowState;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.shadowState.insetRight;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.shadowState.gravity;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the shadow and the rotated corners leave partly
        // transparent pixels.
        return -3;
    }

    /**
     * Alpha and the colour filter apply through the paint when drawing, so the cached bitmap stays
     * valid.
     */
    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Uses a fresh state, so this drawable shares no cache with others.
     */
    public ShadowDrawable(Drawable drawable, int radius, int dx, int dy, int color, float opacity, boolean hardwareAccelerated) {
        this(drawable, radius, dx, dy, color, opacity, hardwareAccelerated, new CachedDrawableState());
    }
}
