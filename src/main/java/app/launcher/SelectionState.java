/*
 * Contract for tracking a selection of string-keyed items, which callers can query, extend one
 * item at a time, clear, or update in bulk.
 */
package app.launcher;

import java.util.Set;

public interface SelectionState {
    boolean isEnabled();

    int getCount();

    void onItemSelected(String str);

    void clearSelection();

    void updateSelection(SelectionUpdate selectionUpdate, Set set);

    Set getSelectedItems();
}
