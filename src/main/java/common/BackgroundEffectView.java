package common;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** A layer behind the home list that dims the wallpaper (or lightens a dark-text one) by a fraction. */
public final class BackgroundEffectView extends View {
    private float fraction;
    private boolean lightWallpaper;

    public BackgroundEffectView(Context context) {
        super(context);
        setWillNotDraw(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public void setEffect(float fraction, boolean lightWallpaper) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        if (clamped == this.fraction && lightWallpaper == this.lightWallpaper) return;
        this.fraction = clamped;
        this.lightWallpaper = lightWallpaper;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (fraction <= 0f) return;
        int alpha = Math.round(fraction * 255);
        canvas.drawColor((alpha << 24) | (lightWallpaper ? 0xFFFFFF : 0x000000));
    }
}
