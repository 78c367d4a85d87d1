/*
 * Runnable that performs one of two SearchView actions chosen by mode. Mode 0 refreshes the
 * focused state, while any other value clears the suggestions adapter's cursor when that adapter
 * is a SuggestionsAdapter.
 */
package app.launcher;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final SearchView searchView;
    public final int mode;

    public SearchViewTask(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.searchView.updateFocusedState();
                return;
            default:
                SearchView searchView = this.searchView;
                CursorAdapter adapter = searchView.mSuggestionsAdapter;
                // Adapters of any other type are left untouched.
                if (adapter instanceof SuggestionsAdapter) {
                    adapter.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
