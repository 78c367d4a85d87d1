package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * An entry of the home list (ItemListAdapter shows the current page's entries): its id says whether two entries are
 * the same one; it makes and fills the view of its kind and is told when it gets the keyboard focus. An item's launch
 * passes the entry it was started from.
 */
public abstract class LaunchCallback {
    /** The entry's stable id. */
    public final long id;
    /** The entry's place in its list: lower first. */
    public final int rank;

    protected LaunchCallback(long id, int rank) {
        this.id = id;
        this.rank = rank;
    }

    /** Whether the other entry shows the same content (then its view need not be bound again). */
    public boolean hasSameContent(LaunchCallback other) {
        return equals(other);
    }

    /** The kind of view the entry shows (entries of one kind share views). */
    public int getViewType() {
        return getClass().getName().hashCode();
    }

    /** Makes a view of the entry's kind. */
    public View createView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    /** Shows the entry in a view of its kind. */
    public void bindView(View view) {
    }

    /** The entry's view got the keyboard focus (e.g. the search moved to it): the view takes it. */
    public void onFocus(LaunchRequest request, ItemViewHolder2 holder, View view) {
        view.requestFocus();
    }
}
