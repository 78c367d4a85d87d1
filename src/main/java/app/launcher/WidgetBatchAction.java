package app.launcher;

import java.util.List;

/** Something done to several home widgets at once in the item store (saved, moved, removed). */
public interface WidgetBatchAction {
    Object execute(ItemStore store, List<AppWidgetItem> widgets);
}
