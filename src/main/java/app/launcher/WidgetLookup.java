package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * The home screen's widgets: the item id of each app widget id, each item's height in rows, and the heights a widget
 * may take; a change of height is told to the home screen so that it lays the widget out anew.
 */
public final class WidgetLookup {
    /** Told the item id and its new height in rows. */
    public interface Listener {
        void onRowsChanged(long itemId, int rows);
    }

    public final int minRows;
    public final int maxRows;
    private final Map<Integer, Long> itemIds = new HashMap<>();
    private final Map<Long, Integer> rows = new HashMap<>();
    private final Listener listener;

    public WidgetLookup(int minRows, int maxRows, Listener listener) {
        this.minRows = minRows;
        this.maxRows = maxRows;
        this.listener = listener;
    }

    public synchronized void put(int widgetId, long itemId, int itemRows) {
        itemIds.put(widgetId, itemId);
        rows.put(itemId, itemRows);
    }

    /** The item id of the app widget id, or null when no such widget is placed. */
    public synchronized Long find(int widgetId) {
        return itemIds.get(widgetId);
    }

    public synchronized int rowsOf(long itemId) {
        Integer r = rows.get(itemId);
        return r != null ? r : minRows;
    }

    /** Sets the item's height (kept within the allowed heights) and tells the home screen when it changed. */
    public void setRows(long itemId, int itemRows) {
        int clamped = Math.max(minRows, Math.min(maxRows, itemRows));
        Integer old;
        synchronized (this) {
            old = rows.put(itemId, clamped);
        }
        if ((old == null || old != clamped) && listener != null) {
            listener.onRowsChanged(itemId, clamped);
        }
    }
}
