package common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** The floating button's gestures: drags go to the detector, everything else stays a click. */
public final class FabGestureHandler {
    public final int kind;
    public final Object detector;

    public FabGestureHandler(Context context, DragDetectorImpl.Callback callback, int kind) {
        this.kind = kind;
        this.detector = new DragDetectorImpl(context, callback);
    }

    public boolean onTouch(View view, MotionEvent event) {
        return ((DragDetectorImpl) detector).onTouchEvent(event);
    }
}
