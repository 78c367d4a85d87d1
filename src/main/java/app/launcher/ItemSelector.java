/*
 * Single-method contract that maps an int delta, with RecyclerView recycler and state, to an int.
 */
package app.launcher;

public interface ItemSelector {
    int selectItem(int delta, androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state);
}
