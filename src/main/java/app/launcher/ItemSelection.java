package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

/** A selection of items of an editor's section, by their keys; it may be off (nothing can be picked in it). */
public class ItemSelection implements SelectionState {
    public final Set selected = new LinkedHashSet();
    public boolean enabled;

    public ItemSelection(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getCount() {
        return selected.size();
    }

    @Override
    public void onItemSelected(String key) {
        if (!selected.remove(key)) {
            selected.add(key);
        }
    }

    @Override
    public void clearSelection() {
        selected.clear();
    }

    @Override
    public void updateSelection(SelectionUpdate update, Set keys) {
        selected.clear();
        selected.addAll(keys);
    }

    @Override
    public Set getSelectedItems() {
        return selected;
    }
}
