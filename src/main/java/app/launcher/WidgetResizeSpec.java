package app.launcher;

import java.util.List;

/** The heights a set of widgets can be resized to, and the height they have now (the tallest of them). */
public final class WidgetResizeSpec {
    /** The smallest and largest height, in rows. */
    public static final class SizeRange {
        public final int min;
        public final int max;

        public SizeRange(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }

    /** How the widgets may be laid out. */
    public static final class Layout {
        public final SizeRange sizeRange;

        public Layout(SizeRange sizeRange) {
            this.sizeRange = sizeRange;
        }
    }

    public final Layout layout;
    public final int currentSize;

    public WidgetResizeSpec(Layout layout, int currentSize) {
        this.layout = layout;
        this.currentSize = currentSize;
    }

    /** The spec of the widgets whose item ids are given, or null when the widgets are not (all) placed. */
    public static WidgetResizeSpec calculate(TargetProvider provider, List<? extends WidgetHolder> widgets, List<Long> itemIds) {
        WidgetLookup lookup = provider.widgetLookup();
        if (lookup == null || widgets.isEmpty() || itemIds.size() != widgets.size()) {
            return null;
        }
        int current = lookup.minRows;
        for (Long id : itemIds) {
            if (id == null) {
                return null;
            }
            current = Math.max(current, lookup.rowsOf(id));
        }
        return new WidgetResizeSpec(new Layout(new SizeRange(lookup.minRows, lookup.maxRows)), current);
    }
}
