package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the wallpaper collection list (WallpaperCategoryAdapter): a WallpaperItem that knows its layout and binds
 * itself into its card holder; the adapter sets where it stands (its section and index) when it builds the list.
 */
public abstract class CollectionItem extends WallpaperItem implements PromotionState, ItemAdapter.Item {

    public void setPosition(SortIndex position) {
        this.sortIndex = position;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        if (holder instanceof CardHolderBase) {
            ((CardHolderBase) holder).bindItem(this);
        }
    }

    /** Rows keep the order the adapter built them in. */
    @Override
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return equals(other);
    }
}
