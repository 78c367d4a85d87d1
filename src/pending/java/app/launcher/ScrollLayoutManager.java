/*
 * Linear layout manager that lays out items beyond the visible area and smooth-scrolls with a
 * scroller tied to its host.
 */
package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLayoutManager extends LinearLayoutManager {
    public final int axis;
    public final ScrollHost host;

    public ScrollLayoutManager(ScrollHost host, int i, int i2) {
        super(i);
        this.host = host;
        this.axis = i2;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void calculateExtraLayoutSpace(SelectionContext state, int[] extraLayoutSpace) {
        // Axis 0 adds the host view's width at both ends and any other axis adds its height, so a
        // 1080-pixel-wide horizontal host lays out 1080 extra pixels on each side.
        if (this.axis == 0) {
            extraLayoutSpace[0] = this.host.view.getWidth();
            extraLayoutSpace[1] = this.host.view.getWidth();
        } else {
            extraLayoutSpace[0] = this.host.view.getHeight();
            extraLayoutSpace[1] = this.host.view.getHeight();
        }
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, SelectionContext state, int position) {
        // The target position is set before the scroll starts, so the scroller knows where to
        // stop.
        SmoothScrollerBase contextAwareSmoothScroller = new HostSmoothScroller(this, recyclerView.getContext(), 2);
        contextAwareSmoothScroller.targetPosition = position;
        startSmoothScroll(contextAwareSmoothScroller);
    }
}
