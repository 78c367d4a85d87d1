package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of the home list (AssistantConfig): the entries of the page it shows (LaunchCallback: the pages' rows),
 * each shown in a view of its kind; a new page's entries come as a whole list, changes of one page's as a diff.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.EntryHolder> {
    /** This adapter's change notifications, as the list's controller sends them. */
    public final ItemController adapterSource;
    /** The entries shown (LaunchCallback). */
    public List items = new ArrayList();
    public final AssistantConfig assistantConfig;
    public final ConfigHolder2 itemConfig;
    public final ItemActionHandler actionHandler;
    public final LaunchRequest transitionFlags;
    public final TimeListener timeListener;

    public ItemListAdapter(AssistantConfig assistantConfig, TimeListener timeListener, ItemActionHandler actionHandler, LaunchRequest transitionFlags, ConfigHolder2 itemConfig) {
        this.assistantConfig = assistantConfig;
        this.timeListener = timeListener;
        this.actionHandler = actionHandler;
        this.transitionFlags = transitionFlags;
        this.itemConfig = itemConfig;
        this.adapterSource = new ItemController(this);
        setHasStableIds(true);
    }

    /** A view holder of one entry's view. */
    public static final class EntryHolder extends RecyclerView.ViewHolder {
        public LaunchCallback entry;

        public EntryHolder(View view) {
            super(view);
        }
    }

    public LaunchCallback getEntry(int position) {
        return (LaunchCallback) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getEntry(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        return getEntry(position).getViewType();
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Object item : items) {
            LaunchCallback entry = (LaunchCallback) item;
            if (entry.getViewType() == viewType) {
                return new EntryHolder(entry.createView(parent));
            }
        }
        return new EntryHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        LaunchCallback entry = getEntry(position);
        holder.entry = entry;
        entry.bindView(holder.itemView);
    }

    /** Shows the new entries, moving the views as the diff of the old and new lists says. */
    public void onCreate(List newItems, DiffUtil.DiffResult diff) {
        this.items = newItems;
        diff.dispatchUpdatesTo(this);
    }

    public void notifyRangeChanged(int start, int count) {
        notifyItemRangeChanged(start, count);
    }
}
