package app.launcher;

import java.util.HashMap;
import java.util.Map;

/** The widget views kept between screen rebuilds, by widget id: a rebuild drops them so they are made anew. */
public class WidgetCache {
    private final Map<Integer, Object> views = new HashMap<>();

    public synchronized Object get(int widgetId) {
        return views.get(widgetId);
    }

    public synchronized void put(int widgetId, Object view) {
        views.put(widgetId, view);
    }

    public synchronized void rebuild() {
        views.clear();
    }
}
