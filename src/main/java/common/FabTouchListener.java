package common;

import android.view.MotionEvent;
import android.view.View;

/** Hands the floating button's touches to its gesture handler. */
public final class FabTouchListener implements View.OnTouchListener {
    public final int kind;
    public final FabGestureHandler handler;

    public FabTouchListener(int kind, FabGestureHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return handler.onTouch(view, event);
    }
}
