package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * Follows an overscroll gesture: its start, the last event and its velocity, and which edge it is past; a fling
 * past the top or bottom triggers the actions it was given.
 */
public class OverscrollTracker implements OverscrollHandle {
    /** What a fling past an edge does. */
    public interface FlingListener {
        void onFlingTop(boolean vibrate);

        void onFlingBottom();
    }

    public final FlingListener listener;
    public final float touchSlop;
    public final float minVelocity;
    public VelocityTracker velocityTracker;
    public MotionEvent lastEvent;
    public Float startY;
    public long downTime;
    public boolean topHandled;
    public boolean active;
    public OverscrollEdge edge = OverscrollEdge.BETWEEN;

    public OverscrollTracker(FlingListener listener, float touchSlop, float minVelocity) {
        this.listener = listener;
        this.touchSlop = touchSlop;
        this.minVelocity = minVelocity;
    }

    public void flingTop(boolean vibrate) {
        topHandled = true;
        listener.onFlingTop(vibrate);
    }

    public void flingBottom() {
        listener.onFlingBottom();
    }
}
