/*
 * Runs suggestion queries for the owner, which must be both a CursorAdapter and a CursorHolder and
 * must be set before filtering starts. performFiltering runs on the Filter's worker thread and
 * wraps the resulting cursor in FilterResults. publishResults then swaps that cursor into the
 * adapter.
 */
package app.launcher;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public FilterOwner owner;

    public final CharSequence convertResultToString(Object obj) {
        Cursor resultValue = (Cursor) obj;
        return ((CursorAdapter) this.owner).convertToString(resultValue);
    }

    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        CursorAdapter owner = (CursorAdapter) this.owner;
        String query;
        if (charSequence == null) {
            // A null constraint is queried as an empty string instead of failing.
            query = "";
        } else {
            query = charSequence.toString();
        }
        View view = owner.anchorView;
        Cursor cursor;
        // Only query while the anchor view is actually shown
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = owner.querySuggestions(owner.searchable, query);
                if (cursor != null) {
                    // Calling getCount makes the cursor run its query now, on the filtering
                    // thread, instead of when the adapter first reads it.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                // A query that throws yields an empty result, so the exception does not escape the
                // filter thread.
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            // A hidden anchor, null cursor or failed query all publish zero items with no values.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        FilterOwner other = this.owner;
        Cursor cursor = ((CursorHolder) other).cursor;
        Object object = results.values;
        // A null result keeps the current cursor, and the cursor already held is not set again.
        if (object != null && object != cursor) {
            ((CursorAdapter) other).changeCursor((Cursor) object);
        }
    }
}
