/*
 * Layout manager that sends scrolling through the TimedRingBuffer's overscroll handling whenever
 * canOverscroll allows it. It passes itself as the ItemSelector, and its selectItem supplies the
 * plain superclass scroll. Each scroll-state change is also forwarded to the buffer.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ItemSelector;
import app.launcher.TimedRingBuffer;

import dralalio.launcher.util.SwitchCaseException;

public class RubberBandListLayoutManager extends LinearLayoutManager implements ItemSelector {

    public final TimedRingBuffer timedRingBuffer;

    public RubberBandListLayoutManager(Context context, TimedRingBuffer timedRingBuffer, int orientation) {
        super(context, orientation, false);
        this.timedRingBuffer = timedRingBuffer;
    }

    /** Whether scrolling past the ends pulls the rubber band (the home list does not). */
    public boolean canOverscroll() {
        return true;
    }

    @Override
    public final void onScrollStateChanged(int size) {
        // The scroll-state value goes straight to the buffer's setSize.
        timedRingBuffer.setSize(size);

    }

    @Override
    public final int scrollVerticallyBy(int delta, RecyclerView.Recycler state, RecyclerView.State context) {
        // Subclasses that return false get the default LinearLayoutManager scrolling.
        if (!canOverscroll()) {
            return super.scrollVerticallyBy(delta, state, context);
        }
        // Both axes share one buffer entry point, and the manager itself is passed in as the
        // selector.
        return timedRingBuffer.scrollWithOverscroll(delta, state, context, this);
    }

    @Override
    public final int scrollHorizontallyBy(int delta, RecyclerView.Recycler state, RecyclerView.State context) {
        if (!canOverscroll()) {
            return super.scrollHorizontallyBy(delta, state, context);
        }
        return timedRingBuffer.scrollWithOverscroll(delta, state, context, this);
    }

    @Override
    public final int selectItem(int dummy, RecyclerView.Recycler state, RecyclerView.State context) {
        // Scrolls without the rubber band, along the current orientation
        int orientation = getOrientation();
        // The superclass methods are called directly because this class's overrides route into the
        // buffer again.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            return super.scrollHorizontallyBy(dummy, state, context);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            return super.scrollVerticallyBy(dummy, state, context);
        } else {
            // Orientation values other than HORIZONTAL or VERTICAL are rejected.
            throw new SwitchCaseException(orientation);
        }
    }
}
