/*
 * Drives a drag handle that resizes a row of widget views. Each drag step turns the handle
 * position into an offset from the handle's vertical center. That offset becomes the grid's max
 * height and is pushed onto the host views matched to the item list by index, never below each
 * widget's minimum height. clampPosition keeps drag targets inside both the offset bounds and the
 * panel's handle range. onRefresh launches a release block on the panel's scope after the base
 * refresh.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

public final class ResizeHandleHolder extends DragHandleController {

    public final WidgetPanel panel;
    public final int baseIndex;
    public final int minBound;
    public final int maxBound;
    public final SpringAnimator offsetSpring;
    public int scrollOffset;
    public final int maxOffset;
    public final List<AppWidgetItem> items;
    public final List<WidgetHostView> views;
    public final int initialOffset;

    public ResizeHandleHolder(WidgetPanel panel, List<AppWidgetItem> items, ArrayList views, int initialOffset, int baseIndex, int minBound, int maxBound) {
        super(panel, panel.rootView.findViewById(R.id.resize_handle_widget));
        this.panel = panel;
        this.items = items;
        this.views = views;
        this.initialOffset = initialOffset;
        this.baseIndex = baseIndex;
        this.minBound = minBound;
        this.maxBound = maxBound;
        // The item list must be non-empty; an empty list makes the constructor throw
        // IllegalArgumentException.
        if (!(!items.isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.scrollOffset = initialOffset;
        SpringAnimator springAnimator = new SpringAnimator(0.0f);
        springAnimator.setDampingRatio(1.0f);
        springAnimator.setStiffness(1800.0f);
        this.offsetSpring = springAnimator;
        // The maximum offset is the widget area's base height plus the starting offset, e.g. base
        // height 400 and initial offset 50 give 450.
        this.maxOffset = panel.widgetArea.baseHeight + this.scrollOffset;

    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        CoroutineLauncher.launch(this.panel.scope, null, new ResizeReleaseBlock(this, this.panel, null), 3);
    }

    @Override
    public final int getMaxOffset() {
        return this.maxOffset;
    }

    @Override
    public final int scrollBy(int position, float velocity) {
        int _scrollBy = super.scrollBy(position, velocity);
        View handle = panel.widgetArea.resizeHandle;
        // Offset is measured from the vertical center of the resize handle.
        int handleCenter = (int) (handle.getHeight() / 2.0f + handle.getY());

        // Example: a scroll result of 600 with the handle at y=280 and height 40 gives center 300,
        // so the offset is 300.
        scrollOffset = _scrollBy - handleCenter;
        panel.mWidgetGridView.maxHeight = scrollOffset;

        int index = 0;
        for (Object obj : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            AppWidgetItem item = (AppWidgetItem) obj;
            WidgetHostView host;

            // Items past the end of the views list get no host and are skipped, so the two lists
            // need not be the same length.
            if (index >= 0 && index <= CollectionUtils.getLastIndex(views)) {
                host = views.get(index);
            } else {
                host = null;
            }

            if (host != null) {
                WidgetInfo info = ((WidgetInfoRepository) panel.widgetInfoRepository).getInfo(item);
                // The height is raised to the widget's minimum when the offset is smaller: offset
                // 100 with minHeight 150 sets 150.
                host.setCachedViewHeightPixels(DelayLimiter.coerceAtLeast(scrollOffset, info.minHeight));
                ViewParent parent = host.getParent();
                ViewGroup group = null;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }

                if (group != null) {
                    host.applyCachedHeight(group);
                }
            }
            index = nextIndex;
        }

        panel.mWidgetGridView.notifyWidgetChanged();

        return _scrollBy;
    }

    @Override
    public final int clampPosition(int newPosition) {
        View handle = this.panel.widgetArea.resizeHandle;
        float handleCenter = handle.getHeight() / 2.0f + handle.getY();
        // Two-stage clamp: the offset from the handle center goes into [minBound, maxBound], then
        // the absolute position goes into [0, maxHandlePosition]. With center 300, newPosition 900
        // and maxBound 400, the offset becomes 400 and the position 700, unless maxHandlePosition
        // is lower.
        int clampedOffset = DelayLimiter.coerceIn((int) (newPosition - handleCenter), this.minBound, this.maxBound);
        return DelayLimiter.coerceIn((int) (handleCenter + clampedOffset), 0, this.panel.maxHandlePosition);
    }

    @Override
    public final int getStartIndex() {
        return this.panel.widgetArea.startIndex + this.baseIndex;
    }
}
