package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** The list a scrollbar drives: the view it scrolls, and the scroll state a drag leaves it in. */
public interface ScrollTarget {
    /** Applies (true: the drag's scroll is settled) or keeps pending (false) the scroll state a gesture asked for. */
    void applyScrollState(boolean applied);

    /** The list the scrollbar scrolls. */
    RecyclerView getRecyclerView();
}
