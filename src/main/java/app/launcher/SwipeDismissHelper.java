package app.launcher;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets a list's items be swiped away (see SwipeDismissCallback). */
public final class SwipeDismissHelper extends ItemTouchHelper {
    public SwipeDismissHelper(SwipeDismissCallback callback) {
        super(callback);
    }

    /** Attaches to the list (null: detaches). */
    public void update(RecyclerView list) {
        attachToRecyclerView(list);
    }
}
