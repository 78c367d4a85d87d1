/*
 * Wraps one fixed Canvas2. get and getOrDefault return it at once and it never reports loading.
 * draw paints the given layer's stroke, not the wrapped target's, through drawColor on the scope's
 * canvas.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SolidColorPainter implements IconPackSettings, LayerProvider {
    public final Canvas2 target;

    public SolidColorPainter(Canvas2 target) {
        this.target = target;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public Object get(Callback vm, Continuation context) {
        return this.target;
    }

    @Override
    public Object getOrDefault(Callback vm, Continuation an) {
        return this.target;
    }

    @Override
    public void draw(Canvas2 layer, DrawTarget drawScope) {
        drawScope.getCanvas().drawColor(layer.stroke);
    }
}
