package app.launcher;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** The diff of two lists of entries (LaunchCallback): the same entry by id, the same content by hasSameContent. */
public class ItemDiff extends DiffUtil.Callback {
    /** The new entries. */
    public List newItems;
    /** The old entries. */
    public List items;

    public ItemDiff(List items, List newItems) {
        this.items = items;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return items.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((LaunchCallback) items.get(oldPosition)).id == ((LaunchCallback) newItems.get(newPosition)).id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return ((LaunchCallback) items.get(oldPosition)).hasSameContent((LaunchCallback) newItems.get(newPosition));
    }
}
