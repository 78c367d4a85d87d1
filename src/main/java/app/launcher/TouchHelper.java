package app.launcher;

import core.ScrollDelta;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

/** Passes the scrollbar's drag steps on to whoever listens (e.g. to follow the list while the handle is dragged). */
public class TouchHelper {
    private final CopyOnWriteArrayList<Function1<ScrollDelta, ?>> listeners = new CopyOnWriteArrayList<>();
    /** Sum of the vertical steps of the current gesture. */
    public float totalVertical;
    public float totalHorizontal;

    public void addListener(Function1<ScrollDelta, ?> listener) {
        listeners.add(listener);
    }

    public void removeListener(Function1<ScrollDelta, ?> listener) {
        listeners.remove(listener);
    }

    /** Starts a new gesture: the running totals go back to zero. */
    public void reset() {
        totalVertical = 0f;
        totalHorizontal = 0f;
    }

    public void handleDelta(ScrollDelta delta) {
        if (delta.axis == 2) {
            totalVertical += delta.delta;
        } else {
            totalHorizontal += delta.delta;
        }
        for (Function1<ScrollDelta, ?> listener : listeners) {
            listener.invoke(delta);
        }
    }
}
