package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.Random;
import kotlin.Unit;

public final class NoiseTileDrawable extends ArityFunction implements Callback {
    public final Serializable randomSource;
    public final Object tileCache;
    public final int size;
    public final Object renderResult;
    public final Object icon;

    public NoiseTileDrawable(Random random, NoiseTileCache noiseTileCache, int i, RenderResult renderResult, Drawable drawable) {
        super(1);
        this.randomSource = random;
        this.tileCache = noiseTileCache;
        this.size = i;
        this.renderResult = renderResult;
        this.icon = drawable;
    }

    @Override
    public final Object render(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Random random = (Random) this.randomSource;
        NoiseTileCache cache = (NoiseTileCache) this.tileCache;
        Rect baseRect = DrawScope.randomRect(random, cache.baseBitmap, 4, 2, false);
        DrawScope.drawLayer(drawScope, random, false, new IndexedLambda(cache, (RenderResult) this.renderResult, baseRect, 6));
        Rect overlayRect = DrawScope.randomRect(random, cache.overlayBitmap, 4, 2, false);
        DrawScope.drawLayer(drawScope, random, true, new SwitchLambda2(cache, 10, overlayRect));
        int i = this.size;
        int iconSize = NumberUtils.roundToInt(((float) i) * 0.55799997f);
        float f = (i - iconSize) / 2.0f;
        Canvas canvas = drawScope.getCanvas();
        Drawable drawable = (Drawable) this.icon;
        int save = canvas.save();
        canvas.translate(f, f);
        try {
            if (cache.cachedSize != i) {
                cache.colorState = new ColorState(i, 0.2f, 4);
                cache.cachedSize = i;
            }
            ColorState colorState = cache.colorState;
            if (colorState != null) {
                DrawableTools.applyTint(drawable, ((RenderResult) this.renderResult).tint);
                colorState.draw(DrawableTools.rasterize(drawable, iconSize, 2), drawScope.getCanvas(), 179, 0, ((RenderResult) this.renderResult).accent);
                canvas.restoreToCount(save);
                return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }
    }
}
