package common;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** Detects a vertical drag past the touch slop and reports where it ended. */
public final class DragDetectorImpl {

    /** Told when a drag ended, with the vertical distance dragged. */
    public interface Callback {
        void onDragEnd(float dy);
    }

    public final android.content.Context context;
    public final Callback callback;
    public int touchSlop;
    private float downY;
    private boolean dragging;

    public DragDetectorImpl(android.content.Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void initialize() {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the event belongs to a drag (and so is not a click). */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getRawY() - downY) > touchSlop * 2) dragging = true;
                return dragging;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    callback.onDragEnd(event.getRawY() - downY);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                boolean was = dragging;
                dragging = false;
                return was;
            default:
                return dragging;
        }
    }
}
