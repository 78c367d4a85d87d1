/*
 * Forwards focus changes to the query-text focus listener set on a SearchView. It reports the
 * SearchView itself as the view rather than the view whose focus changed. With no listener set,
 * nothing happens.
 */
package app.launcher;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        View.OnFocusChangeListener onFocusChangeListener = this.searchView.mOnQueryTextFocusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(this.searchView, hasFocus);
        }
    }
}
