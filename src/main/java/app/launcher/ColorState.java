package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Draws an icon bitmap over its two shadows, a soft ambient one and a key one cast downwards (launcher3's shadow generator). */
public class ColorState {
    /** The key shadow's offset and the blur radius, as fractions of the icon size. */
    public static final float KEY_SHADOW_DISTANCE = 1f / 48;
    public static final float DEFAULT_BLUR_FACTOR = 1f / 48;

    public final int iconSize;
    public final float blurFactor;
    private final Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final BlurMaskFilter blurFilter;

    public ColorState(int iconSize) {
        this(iconSize, DEFAULT_BLUR_FACTOR);
    }

    /** The mask says which arguments the caller left at their default (bit 2: the blur factor). */
    public ColorState(int iconSize, float blurFactor, int defaultsMask) {
        this(iconSize, (defaultsMask & 2) != 0 ? DEFAULT_BLUR_FACTOR : blurFactor);
    }

    public ColorState(int iconSize, float blurFactor) {
        this.iconSize = iconSize;
        this.blurFactor = blurFactor;
        this.blurFilter = new BlurMaskFilter(Math.max(1f, iconSize * blurFactor), BlurMaskFilter.Blur.NORMAL);
    }

    /** Draws the icon's shadows (ambient and key alpha, in the given color) and then the icon onto the canvas. */
    public synchronized void drawShadow(Bitmap icon, Canvas out, int ambientAlpha, int keyAlpha, int color) {
        int[] offset = new int[2];
        blurPaint.setMaskFilter(blurFilter);
        Bitmap shadow = icon.extractAlpha(blurPaint, offset);

        drawPaint.setColor(color);
        drawPaint.setAlpha(ambientAlpha);
        out.drawBitmap(shadow, offset[0], offset[1], drawPaint);

        drawPaint.setAlpha(keyAlpha);
        out.drawBitmap(shadow, offset[0], offset[1] + KEY_SHADOW_DISTANCE * iconSize, drawPaint);

        drawPaint.setColor(Color.WHITE);
        drawPaint.setAlpha(255);
        out.drawBitmap(icon, 0, 0, drawPaint);
    }

    public void draw(Bitmap icon, Canvas out, int ambientAlpha, int keyAlpha, int color) {
        drawShadow(icon, out, ambientAlpha, keyAlpha, color);
    }
}
