/*
 * A LinearLayout that caps the size it is offered during measurement at maxWidth and maxHeight,
 * which stay at Integer.MAX_VALUE unless layout attributes or the setters change them. The
 * constructor reads both limits from styled attributes and falls back to the current values when
 * an attribute is absent. The setters request a new layout only when a value changes. onMeasure
 * shrinks each spec's size to its cap while keeping the spec's mode, then lets LinearLayout
 * measure. If that throws, the error is logged and measurement is repeated with the original
 * specs.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.launcher.ErrorLogger;
import common.LayoutAttrs;

public final class MaxLinearLayout extends LinearLayout {
    public int maxHeight;
    public int maxWidth;

    public MaxLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        if (attributeSet != null) {
            // The TypedArray is recycled in finally, so it is released even if reading a dimension
            // throws.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, LayoutAttrs.attrs, 0, 0);
            try {
                setMaxWidth(obtainStyledAttributes.getDimensionPixelSize(LayoutAttrs.MAX_WIDTH, this.maxWidth));
                setMaxHeight(obtainStyledAttributes.getDimensionPixelSize(LayoutAttrs.MAX_HEIGHT, this.maxHeight));
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int maxWidth = this.maxWidth;
            int limitedWidthSpec = widthMeasureSpec;
            // Example: an AT_MOST 1200 spec with maxWidth 800 becomes AT_MOST 800, while a spec
            // whose size is already at or below the cap is passed through unchanged.
            if (width > maxWidth) {
                limitedWidthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int maxHeight = this.maxHeight;
            int limitedHeightSpec = heightMeasureSpec;
            if (height > maxHeight) {
                limitedHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
            }
            super.onMeasure(limitedWidthSpec, limitedHeightSpec);
        } catch (Exception e) {
            ErrorLogger.logError(e, "MaxHeightException");
            // The fallback measures with the uncapped specs, so the view still gets a size when
            // the capped pass fails.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final void setMaxHeight(int maxHeight) {
        // Setting an equal value does nothing, which avoids a needless layout pass.
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight;
            requestLayout();
        }
    }

    public final void setMaxWidth(int maxWidth) {
        if (this.maxWidth != maxWidth) {
            this.maxWidth = maxWidth;
            requestLayout();
        }
    }
}
