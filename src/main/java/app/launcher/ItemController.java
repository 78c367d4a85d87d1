package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** Tells a list's adapter which of its items changed. */
public class ItemController {
    public final RecyclerView.Adapter<?> adapter;

    public ItemController(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyItemRangeInserted(int start, int count) {
        adapter.notifyItemRangeInserted(start, count);
    }

    public void notifyItemRangeRemoved(int start, int count) {
        adapter.notifyItemRangeRemoved(start, count);
    }

    public void notifyItemMoved(int from, int to) {
        adapter.notifyItemMoved(from, to);
    }

    public void notifyItemChanged(int start, int count, Object payload) {
        adapter.notifyItemRangeChanged(start, count, payload);
    }

    public void notifyRangeChanged(int start, int count) {
        adapter.notifyItemRangeChanged(start, count);
    }
}
