/*
 * Applies a search result to a search panel. For index 0 it syncs the field's text, enabled state,
 * focus and keyboard, then the selected id, the list contents and the active flag, and finally
 * refreshes. Any other index only refreshes the panel. A null result disables the field, clears
 * the selection and marks the panel inactive.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.Unit;

public final class SearchTextUpdater extends LambdaBase implements Callback {
    public final int index;
    public final SearchPanel panel;

    public SearchTextUpdater(SearchPanel panel, int index) {
        super(1);
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        SearchPanel panel = this.panel;
        switch (index) {
            case 0:
                SearchResult result = (SearchResult) p1;
                SearchField searchField = panel.searchField;
                if (result != null) {
                    boolean enabled = result.enabled;
                    CharSequence text = result.text;
                    // The text is rewritten when the field is disabled or shows different text, so
                    // an enabled field that already matches keeps its cursor position.
                    if (!enabled || !ObjectUtils.areEqual(SearchFieldUtils.textOf(searchField), text)) {
                        searchField.setText(text);
                        // selectEnd puts the cursor after the last character of the new text.
                        if (result.selectEnd)
                            searchField.setSelection(text.length());
                    }
                }
                boolean hasResult = false;
                boolean enabled;
                if (result != null)
                    enabled = result.enabled;
                else
                    enabled = false;
                searchField.setEnabled(enabled);
                // Focus and the soft keyboard are requested only for an enabled field that is not
                // already focused, so repeated updates do not show the keyboard again.
                if (enabled && !searchField.hasFocus()) {
                    View view = panel.searchField;
                    view.requestFocus();
                    panel.owner.getInputMethodManager().showSoftInput(view, 1);
                }
                Integer selectedId;
                if (result != null)
                    selectedId = result.selectedId;
                else
                    selectedId = null;
                panel.selectedIndex = selectedId;
                RecyclerView recyclerView = panel.recyclerView;
                // With no selected id and a disabled field, the recycler's item list is cleared;
                // in every other case the panel is passed to the recycler.
                if (selectedId == null && !enabled) {
                    ArrayList items = recyclerView.qyQhiZzfObrLVMJmJyhUIojNiXPSL;
                    if (items != null)
                        items.clear();
                } else {
                    recyclerView.JMAvallcbL25wR6p0sceol(panel);
                }
                // The offset is reset before refresh, so refresh already sees the new value.
                if (enabled)
                    panel.offset = 0;
                panel.refresh();
                if (result != null)
                    hasResult = true;
                // onStateChanged fires only when the active flag actually flips; for example, two
                // non-null results in a row notify only once.
                if (panel.active != hasResult) {
                    panel.active = hasResult;
                    panel.onStateChanged();
                }
                return unit;
            default:
                Boolean present = (Boolean) p1;
                // Any index other than 0 refreshes the panel, whatever the Boolean value is.
                panel.refresh();
                return unit;
        }
    }
}
