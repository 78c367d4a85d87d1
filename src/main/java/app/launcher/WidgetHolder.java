package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A launcher item that is an app widget placed by the user (a row of the widgets table); AppWidgetItem is the one
 * kind there is.
 */
public abstract class WidgetHolder extends LauncherItem implements CheckedFeedItem {
    public WidgetHolder(LauncherHost host, ItemKey itemKey, String title, AppCategory dataSource,
            OrderedLabel orderedLabel, int slotIndex, FirstValue dependencies) {
        super(host, itemKey, title, dataSource, orderedLabel, slotIndex, dependencies);
    }

    /**
     * The container the widget's tile views (calendar events) are added to while the widget is shown; null when it
     * is not shown (set by the view that shows it).
     */
    public android.view.ViewGroup tiles;

    /** The app widget id the widget host bound for this widget. */
    public abstract int getWidgetId();

    /** Whether the widget's provider is a system app. */
    public abstract boolean isSystemApp();

    /** The widget as a row of the widgets table. */
    public abstract RawFolder toItemInfo();

    /** The icon shown for the widget: its provider app's icon, or a tinted widget icon. */
    public abstract Drawable getFallbackIcon(Context context);

    /** The widget's icon (see getFallbackIcon). */
    public static Drawable loadIcon(WidgetHolder item, Context context) {
        return item.getFallbackIcon(context);
    }
}
