package app.launcher;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** The diff of two lists of entries (LaunchCallback): the same entry by id, the same content by hasSameContent. */
public class ItemDiff extends DiffUtil.Callback {
    /** The new entries. */
    public List arg1;
    /** The old entries. */
    public List items;

    public ItemDiff(List items, List arg1) {
        this.items = items;
        this.arg1 = arg1;
    }

    @Override
    public int getOldListSize() {
        return items.size();
    }

    @Override
    public int getNewListSize() {
        return arg1.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((LaunchCallback) items.get(oldPosition)).id == ((LaunchCallback) arg1.get(newPosition)).id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return ((LaunchCallback) items.get(oldPosition)).hasSameContent((LaunchCallback) arg1.get(newPosition));
    }
}
