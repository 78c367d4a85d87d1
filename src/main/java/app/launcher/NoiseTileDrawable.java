/*
 * Draws a generated tile: two randomly placed bitmap layers, then a tinted icon centred on top.
 * The fields are captured once at construction, and each draw call reads them. The shared
 * MarbleIconDrawer supplies the base and overlay bitmaps. It also keeps a ColorState, which is
 * rebuilt only when the tile size changes. onDraw forwards to invoke, so both entry points draw
 * the same way.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.Random;
import kotlin.Unit;

public final class NoiseTileDrawable extends ArityFunction implements Callback, DrawCallback {
    public final Serializable randomSource;
    public final Object tileCache;
    public final int size;
    public final Object renderResult;
    public final Object icon;

    public NoiseTileDrawable(Random random, MarbleIconDrawer noiseTileCache, int i, Canvas2 renderResult, Drawable drawable) {
        super(1);
        this.randomSource = random;
        this.tileCache = noiseTileCache;
        this.size = i;
        this.renderResult = renderResult;
        this.icon = drawable;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawTarget drawScope = (DrawTarget) obj;
        Random random = (Random) this.randomSource;
        MarbleIconDrawer cache = (MarbleIconDrawer) this.tileCache;
        // The base layer's rect and the overlay's rect come from the same Random in turn, so one
        // seed gives the same pair of placements.
        Rect baseRect = DrawTarget.randomRect(random, cache.baseBitmap, 4, 2, false);
        DrawTarget.drawLayer(drawScope, random, false, new DialogActionLambda(cache, (Canvas2) this.renderResult, baseRect, 6));
        Rect overlayRect = DrawTarget.randomRect(random, cache.overlayBitmap, 4, 2, false);
        DrawTarget.drawLayer(drawScope, random, true, new SwitchLambda2(cache, 10, overlayRect));
        int i = this.size;
        // The icon takes about 55.8% of the tile. For size 100, iconSize is round(55.8) = 56.
        int iconSize = MathUtils.roundToInt(((float) i) * 0.55799997f);
        // Centring offset. For size 100 it is (100 - 56) / 2 = 22.0, leaving equal margins on each
        // side.
        float f = (i - iconSize) / 2.0f;
        Canvas canvas = drawScope.getCanvas();
        Drawable drawable = (Drawable) this.icon;
        // The save count lets both exit paths undo the translate exactly.
        int save = canvas.save();
        canvas.translate(f, f);
        try {
            // cachedSize lives on the shared cache, so drawing at a new size rebuilds colorState
            // once. Later draws at that size reuse it.
            if (cache.cachedSize != i) {
                cache.colorState = new ColorState(i, 0.2f, 4);
                cache.cachedSize = i;
            }
            ColorState colorState = cache.colorState;
            if (colorState != null) {
                DrawableTinter.applyTint(drawable, ((Canvas2) this.renderResult).outer);
                // The icon is tinted first and then turned into an iconSize bitmap. It is drawn on
                // the translated canvas, so it lands at the centred offset.
                colorState.draw(DrawableTinter.toBitmap(drawable, iconSize, 2), drawScope.getCanvas(), 179, 0, ((Canvas2) this.renderResult).background);
                canvas.restoreToCount(save);
                return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        } catch (Throwable th) {
            // Restoring on any throw keeps the translate from shifting later drawing on the same
            // canvas.
            canvas.restoreToCount(save);
            throw th;
        }
    }

    @Override
    public void onDraw(CanvasDrawTarget target) {
        // Forwards to invoke, so this path draws the same layers and icon.
        invoke(target);
    }
}
