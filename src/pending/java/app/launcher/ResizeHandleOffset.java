/*
 * Scroll bounds and movement for a widget resize handle. Both bounds are computed once, in the
 * constructor, from the owner's provider info. scrollBy lets the superclass settle the step, then
 * moves the handle view and stores the position. clampOffset converts a position and caps it
 * against a limit that depends on the handle.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import java.util.Iterator;

public final class ResizeHandleOffset extends OffsetBase {
    public final ResizeHandleOwner owner;

    public final int minOffset;
    public final int maxOffset;

    public ResizeHandleOffset(ResizeHandleOwner owner) {
        // The superclass gets the owner and the padding view found in the owner's root view.
        super(owner, owner.rootView.findViewById(R.id.resize_handle_padding));

        this.owner = owner;

        ProviderInfo providerInfo = (ProviderInfo) owner.providerInfo;

        int reservedOffset;
        if (providerInfo.fullWidthWidgets) {
            // Width of the widest widget in the feed, or null when the feed is empty.
            Iterator<?> widgets = ((Iterable<?>) ((FeedManager) owner.feedManager).widgets.items).iterator();
            Integer widestWidth;
            if (!widgets.hasNext()) {
                widestWidth = null;
            } else {
                WidgetBinder widgetBinder = (WidgetBinder) owner.widgetBinder;
                widestWidth = widgetBinder.getWidgetSize((WidgetItem) widgets.next()).width;
                while (widgets.hasNext()) {
                    Integer width = widgetBinder.getWidgetSize((WidgetItem) widgets.next()).width;
                    if (widestWidth.compareTo(width) < 0) {
                        widestWidth = width;
                    }
                }
            }
            // An empty feed reserves nothing, so the minimum becomes toPosition(gridWidth); with
            // gridWidth 4 and widest widget 3 it is toPosition(1).
            reservedOffset = widestWidth != null ? widestWidth : 0;
            reservedOffset = providerInfo.toPosition(providerInfo.gridWidth - reservedOffset);
        } else {
            reservedOffset = providerInfo.defaultPosition();
        }
        // Fixed at construction, so later changes to the feed do not update the bounds.
        this.minOffset = reservedOffset;

        int widgetWidth = providerInfo.viewportWidth;
        this.maxOffset = providerInfo.toPosition(widgetWidth);
    }

    @Override
    public final int getMinOffset() {
        return minOffset;
    }

    @Override
    public final int getMaxOffset() {
        return maxOffset;
    }

    @Override
    public final int scrollBy(int dx, float velocity) {
        // The superclass result replaces dx, so the handle and the saved position both follow the
        // value it returns.
        dx = super.scrollBy(dx, velocity);

        ResizeHandleHolder resizeHandle = owner.resizeHandle;
        if (resizeHandle != null) {
            // currentOffset is updated even when the handle view is left in place.
            int newOffset = resizeHandle.currentOffset = resizeHandle.scrollOffset + dx;
            View handleView = resizeHandle.view;
            float y = handleView.getY();
            // Only move the handle when its center is not already at the new offset.
            if (newOffset != (int) (handleView.getHeight() / 2.0F + y)) {
                resizeHandle.moveTo(resizeHandle.scrollOffset + dx, 0.0F);
            }
        }

        // Save the new scroll position.
        ((ProviderInfo) owner.providerInfo).setPosition(dx);

        return dx;
    }

    @Override
    public final int clampOffset(int position) {
        ResizeHandleHolder resizeHandle = owner.resizeHandle;
        // The limit is the larger of owner.maxOffset minus the handle's scrollOffset, or 0 without
        // a handle, and maxPosition; for example 500, 200 and 250 give 300.
        int maxWidgetScrollLimit = Math.max(
                owner.maxOffset - (resizeHandle != null ? resizeHandle.scrollOffset : 0),
                ((ProviderInfo) owner.providerInfo).maxPosition
        );
        ProviderInfo providerInfo = (ProviderInfo) owner.providerInfo;
        int currentPosition = providerInfo.toPosition(position);
        // Only the upper limit is applied here; smaller converted positions are returned
        // unchanged.
        if (currentPosition > maxWidgetScrollLimit) {
            position = maxWidgetScrollLimit;
        } else {
            position = currentPosition;
        }
        return position;
    }
}
