package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What an ElasticDragDismissFrameLayout tells each of its DragListeners; DISMISS: the drag dismissed it. */
public final class DragEvent implements Function1<Object, Unit> {
    public static final DragEvent DISMISS = new DragEvent();

    private DragEvent() {
    }

    @Override
    public Unit invoke(Object listener) {
        ((DragListener) listener).onDragDismissed();
        return Unit.INSTANCE;
    }
}
