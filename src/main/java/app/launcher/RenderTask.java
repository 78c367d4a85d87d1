/*
 * Drawing callback with two forms, chosen by the constructor and recorded in kind. Form 0 draws a
 * ThemedIconRenderer's settings, then draws a drawable looked up by resource id and converted to a
 * bitmap into a size-by-size square. Form 1 fills the canvas with a color and draws the bitmap in
 * a layer, using a rectangle picked with the supplied Random. invoke and onDraw both pass the
 * target to draw.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Random;
import kotlin.Unit;

public final class RenderTask extends LambdaBase implements Callback, DrawCallback {

    /**
     * 0 for the ThemedIconRenderer form and 1 for the Random/Bitmap form; only the constructors
     * set it, and draw switches on it to cast source and target.
     */
    public final int kind;

    public final Object source;

    // Drawable resource id in the first form, fill color in the second.
    public final int color;

    public final int size;

    public final Object target;

    public RenderTask(ThemedIconRenderer source, final int color, final int size, Canvas2 target) {
        super(1);
        this.kind = 0;
        this.source = source;
        this.color = color;
        this.size = size;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        // Both branches only forward to draw, which does its own dispatch on kind.
        switch (kind) {
            case 0:
                draw((DrawTarget) object);
                return unit;
            default:
                draw((DrawTarget) object);
                return unit;
        }
    }

    public final void draw(DrawTarget drawScope) {
        switch (kind) {
            case 0: {
                Drawable drawable = ContextFiles.getDrawable(((ThemedIconRenderer) source).mixedContext, color);
                // The square sits at the origin; for example, size 48 gives the area
                // (0,0)-(48,48).
                Rect rect = new Rect(0, 0, size, size);
                Canvas2 canvas = (Canvas2) target;
                ((ThemedIconRenderer) source).settings.draw(canvas, drawScope);
                DrawTarget.draw(drawScope, DrawableTinter.toBitmap(drawable, size, 2), rect, null, false, 12);
                return;
            }
            default: {
                Random random = (Random) source;
                Bitmap bitmap = (Bitmap) target;
                Rect rect = DrawTarget.randomRect(random, bitmap, 3, 3, true);
                // The whole canvas is filled with color before the layer is drawn, so the bitmap
                // appears over a solid background.
                drawScope.getCanvas().drawColor(color);
                DrawTarget.drawLayer(drawScope, random, true, layer -> {
                    DrawTarget.drawLayer((DrawTarget) layer, bitmap, size, rect, false, 0);
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }

    public RenderTask(Random random, Bitmap bitmap, final int color, final int size) {
        super(1);
        this.kind = 1;
        this.source = random;
        this.target = bitmap;
        this.color = color;
        this.size = size;
    }

    @Override
    public void onDraw(CanvasDrawTarget target) {
        draw(target);
    }
}
