/*
 * Drawable that fills a path, which a PathClipper keeps scaled to the drawable's bounds. A bounds
 * change records the exact center and rescales the path. Alpha and color filter go straight to the
 * paint and trigger a redraw. The transparent region is computed lazily from the inverse of the
 * scaled path and cached in the clipper's region.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class PathDrawable extends Drawable implements PathShape, StateFlags {

    public final PathClipper pathHolder;
    public final Paint paint;
    public float centerX;
    public float centerY;

    public PathDrawable(int color, Path path) {
        // Flags 3 combine anti-aliasing (1) and bitmap filtering (2).
        Paint paint = new Paint(3);
        paint.setColor(color);
        this.paint = paint;
        this.pathHolder = new PathClipper(path);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.pathHolder.scaledPath, this.paint);
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the path need not cover the whole bounds.
        return -3;
    }

    @Override
    public final Region getTransparentRegion() {
        PathClipper pathClipper = this.pathHolder;
        Rect rect = getBounds();
        Region region = pathClipper.clipRegion;
        // An empty region means it has not been built yet. Only then is it computed, so it stays
        // cached until something empties it.
        if (region.isEmpty()) {
            Path path = pathClipper.scaledPath;
            // Inverting the fill type makes setPath produce the area outside the path, which is
            // the transparent part. The second toggle restores normal filling for draw.
            path.toggleInverseFillType();
            region.set(rect);
            // The clip is the full bounds rectangle, so the result stays inside the drawable.
            region.setPath(path, region);
            path.toggleInverseFillType();
        }
        return region;
    }

    @Override
    public final boolean isClosed() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.centerX = rect.exactCenterX();
        this.centerY = rect.exactCenterY();
        this.pathHolder.applyBounds(rect);
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
