package app.launcher;

import android.os.Bundle;

/**
 * A widget preview row of the widget picker: the widget (its provider), what a tap runs, the app's label and the
 * preview's size; a tap binds the widget with [options] (null: none).
 */
public class WidgetBinding extends ListItem {
    public final WidgetItem widget;
    public final Callback onClick;
    public final OrderedLabel label;
    public final Dimensions dimensions;
    public Bundle options;

    public WidgetBinding(WidgetItem widget, Callback onClick, OrderedLabel label, Dimensions dimensions) {
        super(0, widget.itemKey.hash());
        this.widget = widget;
        this.onClick = onClick;
        this.label = label;
        this.dimensions = dimensions;
    }
}
