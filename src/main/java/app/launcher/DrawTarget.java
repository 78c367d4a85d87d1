package app.launcher;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.Random;

/** A canvas of a known size that icon layers are drawn onto. */
public class DrawTarget {
    public final Canvas canvas;
    public final int width;
    public final int height;

    public DrawTarget(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * A window of the bitmap at a random place: its sides a random part of the bitmap's, from 1/largestDivisor to
     * 1/smallestDivisor; square takes both sides from the bitmap's shorter one.
     */
    public static Rect randomRect(Random random, Bitmap bitmap, int largestDivisor, int smallestDivisor, boolean square) {
        float part = 1f / largestDivisor + random.nextFloat() * (1f / smallestDivisor - 1f / largestDivisor);
        int shorter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int width = Math.max(1, Math.round((square ? shorter : bitmap.getWidth()) * part));
        int height = Math.max(1, Math.round((square ? shorter : bitmap.getHeight()) * part));
        int left = random.nextInt(bitmap.getWidth() - width + 1);
        int top = random.nextInt(bitmap.getHeight() - height + 1);
        return new Rect(left, top, left + width, top + height);
    }

    /** Draws the layer turned a random number of quarter turns about the square target's centre, and mirrored at random. */
    public static void drawLayer(DrawTarget target, Random random, boolean mirror, Callback layer) {
        int save = target.canvas.save();
        target.canvas.rotate(90f * random.nextInt(4), target.width / 2f, target.height / 2f);
        if (mirror && random.nextBoolean()) target.canvas.scale(-1f, 1f, target.width / 2f, target.height / 2f);
        layer.invoke(target);
        target.canvas.restoreToCount(save);
    }

    /**
     * Draws the drawable into `bounds` (the whole target when null, mask bit 3), tinted with `tint` (an Integer colour; none
     * when null), clipped to the bounds when `clip` is set. A bitmap's `bounds` window (all of it when null) covers the
     * whole target.
     */
    public static void drawLayer(DrawTarget target, Object drawable, Object tint, Rect bounds, boolean clip, int mask) {
        if (drawable instanceof Bitmap && target.canvas != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (tint instanceof Integer) paint.setColorFilter(new PorterDuffColorFilter((Integer) tint, PorterDuff.Mode.SRC_IN));
            target.canvas.drawBitmap((Bitmap) drawable, bounds, new Rect(0, 0, target.width, target.height), paint);
            return;
        }
        if (!(drawable instanceof Drawable) || target.canvas == null) return;
        Drawable d = (Drawable) drawable;
        Rect r = bounds != null && (mask & 8) == 0 ? bounds : new Rect(0, 0, target.width, target.height);
        Rect oldBounds = d.copyBounds();
        d.setBounds(r);
        if (tint instanceof Integer) {
            int color = (Integer) tint;
            d.setColorFilter(Build.VERSION.SDK_INT >= 29
                    ? new BlendModeColorFilter(color, BlendMode.SRC_IN)
                    : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        int save = target.canvas.save();
        if (clip) target.canvas.clipRect(r);
        d.draw(target.canvas);
        target.canvas.restoreToCount(save);
        if (tint instanceof Integer) d.setColorFilter(null);
        d.setBounds(oldBounds);
    }

    /** Draws the bitmap over `bounds` (the whole target when null), clipped to them when `clip` is set. */
    public void drawImage(Bitmap bitmap, Rect bounds, boolean clip) {
        if (canvas == null) return;
        Rect r = bounds != null ? bounds : new Rect(0, 0, width, height);
        int save = canvas.save();
        if (clip) canvas.clipRect(r);
        canvas.drawBitmap(bitmap, null, r, new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.restoreToCount(save);
    }

    public static void draw(DrawTarget target, Object drawable, Rect bounds, Object tint, boolean clip, int mask) {
        drawLayer(target, drawable, tint, bounds, clip, mask);
    }
}
