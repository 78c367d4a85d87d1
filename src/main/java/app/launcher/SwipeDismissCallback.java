package app.launcher;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Swiping a notification of the quick reply popup's list sideways dismisses it (with a tick when the swipe starts). */
public final class SwipeDismissCallback extends ItemTouchHelper.SimpleCallback {
    public final NotificationListAdapter adapter;
    /** A HapticFeedbackManager, or null. */
    public final Object feedback;

    public SwipeDismissCallback(NotificationListAdapter adapter, Object feedback) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.feedback = feedback;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return adapter.canDismiss(viewHolder.getBindingAdapterPosition()) ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null
                && feedback instanceof HapticFeedbackManager) {
            ((HapticFeedbackManager) feedback).performTapHaptic(viewHolder.itemView);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.dismissAt(position);
        }
    }
}
