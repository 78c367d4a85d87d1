package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** The editor screen a section is shown in: its list's adapter, what it was opened from, and opening an item's editor. */
public interface SectionScreen extends SelectionNotifier {
    RecyclerView.Adapter getAdapter();

    Object getOpenedFrom();

    void open(LauncherItem item, Object openedFrom);

    /** Shows the rows of the items again (all of them when not only the changed ones). */
    void reloadItems(java.util.List items, boolean changedOnly);
}
