package common;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.launcher.AssistantConfig;
import app.launcher.HomeItemKind;
import app.launcher.ListItem;
import app.launcher.ListProvider;

/**
 * Lets the user reorder the favorites of the home list by long-press dragging, on the pages whose rows may be
 * dragged; the favorites' order is saved when the drag ends.
 */
public final class DragHelper {
    public final AppListRepository repository;
    public final AssistantConfig container;
    private final ItemTouchHelper touchHelper;
    private int dragFrom = RecyclerView.NO_POSITION;
    private int dragTo = RecyclerView.NO_POSITION;

    public DragHelper(AppListRepository repository, AssistantConfig container) {
        this.repository = repository;
        this.container = container;
        this.touchHelper = new ItemTouchHelper(new Callback());
    }

    /** Attaches to the home list, or detaches with null. */
    public void attachTo(RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    /** Whether the row at the position is a favorite of a page whose rows may be dragged. */
    private boolean isDraggableFavorite(int position) {
        ListProvider page = container.currentScreen;
        if (page == null || !page.isDraggable() || position < 0 || position >= page.items.size()) return false;
        return page.items.get(position).kind() == HomeItemKind.FAVORITE;
    }

    private final class Callback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            return isDraggableFavorite(holder.getBindingAdapterPosition())
                    ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            int fromPosition = from.getBindingAdapterPosition();
            int toPosition = to.getBindingAdapterPosition();
            if (!isDraggableFavorite(toPosition)) return false;
            if (dragFrom == RecyclerView.NO_POSITION) dragFrom = fromPosition;
            dragTo = toPosition;
            ListProvider page = container.currentScreen;
            List<ListItem> moved = new ArrayList<>(page.items);
            moved.add(toPosition, moved.remove(fromPosition));
            page.items = moved;
            container.itemList.items = moved;
            container.itemList.notifyItemMoved(fromPosition, toPosition);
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
                saveFavoritesOrder();
            }
            dragFrom = RecyclerView.NO_POSITION;
            dragTo = RecyclerView.NO_POSITION;
        }
    }

    /** Stores the favorites in the order the page now shows them. */
    private void saveFavoritesOrder() {
        ListProvider page = container.currentScreen;
        List<AppListRepository.App> shown = new ArrayList<>();
        for (ListItem item : page.items) {
            if (item.kind() == HomeItemKind.FAVORITE && item instanceof app.launcher.AppShortcutItem) {
                shown.add(((app.launcher.AppShortcutItem) item).app);
            }
        }
        List<AppListRepository.App> stored = repository.getFavorites();
        for (int target = 0; target < shown.size(); target++) {
            int current = stored.indexOf(shown.get(target));
            if (current >= 0 && current != target) {
                repository.moveFavorite(current, target);
                stored = repository.getFavorites();
            }
        }
    }
}
