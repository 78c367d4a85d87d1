package app.launcher;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Wires a list row's views: clicks and long clicks go to the row's item at the holder's position. */
public class ViewBinder {
    public final ViewBinder2 receiver;
    public List<? extends ListItem> items = Collections.emptyList();
    public LauncherContext launcherContext;

    public ViewBinder(ViewBinder2 receiver) {
        this.receiver = receiver;
    }

    public void setItems(List<? extends ListItem> items) {
        this.items = items;
    }

    /** The item the holder currently shows (the one last bound into it). */
    public ListItem itemAt(ItemViewHolder2 holder) {
        for (ListItem item : items) {
            if (item.boundHolder == holder) {
                return item;
            }
        }
        return null;
    }

    public void bindViews(ItemViewHolder2 holder, View view) {
        view.setTag(holder);
    }

    public void bindListeners(final ItemViewHolder2 holder, View view) {
        view.setOnClickListener(v -> {
            ListItem item = itemAt(holder);
            if (item != null && item.isEnabled()) {
                item.onClick(receiver, holder, v);
            }
        });
        view.setOnLongClickListener(v -> {
            ListItem item = itemAt(holder);
            return item != null && item.onLongClick(receiver, holder, v);
        });
    }

    /** A row that shows a widget keeps the launcher context it belongs to. */
    public void bind(LauncherContext context, View view) {
        this.launcherContext = context;
        view.setTag(context);
    }
}
