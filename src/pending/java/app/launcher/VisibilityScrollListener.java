/*
 * Scroll listener that fires a tap haptic each time the position reported by a LinearLayoutManager
 * changes during horizontal scrolling. It stores the last seen position, with -1 meaning none yet,
 * so the first change after creation only records it. Example: from -1 a scroll to position 3 just
 * stores 3, and a later move to 4 plays the haptic and stores 4.
 */
package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VisibilityScrollListener extends ScrollListener {

    public VisibilityScrollListener(RecyclerView listView, ScrollCallback callback) {
        this.callback = callback;
        // The list must use a LinearLayoutManager, or this cast throws.
        this.layoutManager = (LinearLayoutManager) listView.getLayoutManager();
        this.lastPosition = -1;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only horizontal movement counts; purely vertical scrolls leave state and callback
        // untouched.
        if (dx != 0) {
            ScrollCallback manager = this.callback;
            ScrollCallback.markScrolling(manager);
            int position = this.layoutManager.fgUZX8bRZWGs383ZF6fJk0();
            int i = this.lastPosition;
            if (i != position) {
                if (i != -1) {
                    FourthSlotType fourthSlot = (FourthSlotType) manager.fourthSlot;
                    if (fourthSlot != null) {
                        // The haptic plays only when the callback's fourth slot is set, and that
                        // slot must be a HapticFeedbackManager.
                        HapticFeedbackManager hapticFeedback = (HapticFeedbackManager) fourthSlot;
                        hapticFeedback.performTapHaptic(recyclerView);
                    }
                }

                // Updated even when no haptic played, so the next differing position triggers one.
                this.lastPosition = position;
            }
            return;
        }
    }

    public final ScrollCallback callback;
    public final LinearLayoutManager layoutManager;
    /**
     * Reset to -1 only at construction, not when scrolling stops.
     */
    public int lastPosition;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
