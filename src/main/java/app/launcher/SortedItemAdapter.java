package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

/**
 * A list adapter whose rows (PromotionState rows: the details screen's) are kept sorted in {@link #searcher}: rows
 * order by their compareTo, the same row is recognized by isSameItem, and every change reaches the list.
 */
public class SortedItemAdapter extends ItemAdapter {
    public final ByteSearcher searcher;

    public SortedItemAdapter() {
        super(Object.class);
        this.searcher = new ByteSearcher(new SortedListAdapterCallback<Object>(this) {
            @Override
            public int compare(Object a, Object b) {
                return ((PromotionState) a).compareTo(b);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return ((PromotionState) oldItem).isSameContent(newItem);
            }

            @Override
            public boolean areItemsTheSame(Object a, Object b) {
                return ((PromotionState) a).isSameItem(b);
            }
        });
    }

    /** The row at the position. */
    public Object getItem(int position) {
        return searcher.data[position];
    }

    @Override
    public int getItemCount() {
        return searcher.size;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof ItemAdapter.Item) {
            return ((ItemAdapter.Item) item).getLayoutRes();
        }
        throw new IllegalStateException("no layout for " + item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (holder instanceof ItemAdapter.Binder) {
            ((ItemAdapter.Binder) holder).bind(item);
        } else if (item instanceof ItemAdapter.Item) {
            ((ItemAdapter.Item) item).bind(holder);
        }
    }
}
