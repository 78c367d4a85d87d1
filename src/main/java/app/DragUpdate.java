package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells a DragListener how far the view is dragged now. */
public final class DragUpdate implements Function1<Object, Unit> {
    public final float elasticOffset;
    public final float elasticOffsetPixels;
    public final float rawOffset;
    public final float rawOffsetPixels;

    public DragUpdate(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
        this.elasticOffset = elasticOffset;
        this.elasticOffsetPixels = elasticOffsetPixels;
        this.rawOffset = rawOffset;
        this.rawOffsetPixels = rawOffsetPixels;
    }

    @Override
    public Unit invoke(Object listener) {
        ((DragListener) listener).onDrag(elasticOffset, elasticOffsetPixels, rawOffset, rawOffsetPixels);
        return Unit.INSTANCE;
    }
}
