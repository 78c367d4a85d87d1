/*
 * Invisible view that turns a touch into a click only when the finger lifts without having moved
 * past the system touch slop, so drags across it do not count as taps.
 */
package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogDismissView extends View {

    public float touchDownX;
    public float touchDownY;
    public boolean tapPending;
    public final float touchSlop;

    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Nothing is drawn, so the view's onDraw is skipped.
        this.setWillNotDraw(true);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                this.tapPending = true;
            }
            case MotionEvent.ACTION_MOVE ->{
                // Moving beyond the touch slop cancels the tap.
                if (Math.abs(event.getX() - this.touchDownX) > this.touchSlop || Math.abs(event.getY() - this.touchDownY) > this.touchSlop) {
                    this.tapPending = false;
                }

            }
            case MotionEvent.ACTION_UP -> {
                if (this.tapPending) {
                    this.performClick();
                }

            }

        }
        // Every event is consumed, so touches never pass to views beneath it.
        return true;
    }
}
