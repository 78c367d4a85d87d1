package app.launcher;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** The swipe of a notification group card's rows: a notification row swiped left or right is dismissed. */
public final class GroupTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final GroupAdapter adapter;
    /** The haptics of the screen (what the card hands over with the swipe). */
    public final FourthSlotType haptics;

    public GroupTouchCallback(GroupAdapter adapter, FourthSlotType haptics) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.haptics = haptics;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return adapter.isDismissible(viewHolder.getBindingAdapterPosition()) ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.dismissAt(viewHolder.getBindingAdapterPosition());
    }
}
