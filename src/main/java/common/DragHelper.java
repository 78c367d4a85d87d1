package common;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets the user reorder the favorites at the top of the home list by long-press dragging; the order is saved. */
public final class DragHelper {
    public final AppListRepository repository;
    private final ItemTouchHelper touchHelper;
    private int dragFrom = RecyclerView.NO_POSITION;
    private int dragTo = RecyclerView.NO_POSITION;

    public DragHelper(AppListRepository repository) {
        this.repository = repository;
        this.touchHelper = new ItemTouchHelper(new Callback());
    }

    /** Attaches to the home list, or detaches with null. */
    public void attachTo(RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    private static int favoriteCount(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter instanceof AppListController.Adapter ? ((AppListController.Adapter) adapter).favoriteCount() : 0;
    }

    private final class Callback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            int position = holder.getBindingAdapterPosition();
            boolean favorite = position != RecyclerView.NO_POSITION && position < favoriteCount(recyclerView);
            return favorite ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            int fromPosition = from.getBindingAdapterPosition();
            int toPosition = to.getBindingAdapterPosition();
            if (toPosition < 0 || toPosition >= favoriteCount(recyclerView)) return false;
            if (dragFrom == RecyclerView.NO_POSITION) dragFrom = fromPosition;
            dragTo = toPosition;
            ((AppListController.Adapter) recyclerView.getAdapter()).moveFavoriteRow(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            super.clearView(recyclerView, holder);
            if (dragFrom != RecyclerView.NO_POSITION && dragTo != RecyclerView.NO_POSITION && dragFrom != dragTo) {
                repository.moveFavorite(dragFrom, dragTo);
            }
            dragFrom = RecyclerView.NO_POSITION;
            dragTo = RecyclerView.NO_POSITION;
        }
    }
}
