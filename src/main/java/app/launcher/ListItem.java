package app.launcher;

import android.os.Bundle;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * A row of a launcher list (a page's items, tile adapter): its view type, stable id, flags, and how it binds, compares
 * and handles clicks.
 */
public abstract class ListItem extends LaunchCallback {
    /** The tile's view type (see TileFactory). */
    public final int type;
    /** Flags for the tile, when built as (flags, id). */
    public final int flags;
    public boolean enabled = true;
    public boolean highlighted;
    public boolean labelHidden;
    public String sectionKey;
    public ItemViewHolder2 boundHolder;

    public ListItem(int type) {
        this(type, 0, 0L);
    }

    public ListItem(int flags, long id) {
        this(flags, flags, id);
    }

    public ListItem(PurchaseTileType tileType, long id) {
        this(tileType.viewType, 0, id);
    }

    private ListItem(int type, int flags, long id) {
        super(id, 0);
        this.type = type;
        this.flags = flags;
    }

    @Override
    public int getViewType() {
        return type;
    }

    public int getFlags() {
        return flags;
    }


    public int getLayoutResId() {
        return 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getSectionKey() {
        return sectionKey;
    }

    public void setLabelHidden(boolean hidden) {
        this.labelHidden = hidden;
    }

    /** The look settings' preview calls it so. */
    public void setLabelsHidden(boolean hidden) {
        setLabelHidden(hidden);
    }

    /** What the row shows on the home page (a favorite, the clock, ...), or null for rows of other lists. */
    public HomeItemKind kind() {
        return null;
    }

    /** Same row (the adapter may animate a change of content): same class and id. */
    public boolean isSameItem(ListItem other) {
        return other != null && other.getClass() == getClass() && other.id == id;
    }

    public boolean matches(Object other) {
        return other instanceof ListItem && isSameItem((ListItem) other);
    }

    public boolean areContentsTheSame(ListItem other) {
        return equals(other);
    }

    public boolean isSameContent(Object other) {
        return other instanceof ListItem && areContentsTheSame((ListItem) other);
    }

    /** Binds this item's content into its holder. */
    public void bind(ItemViewHolder2 holder) {
        bindText(holder);
    }

    /** Binds the text of the row; rows without text keep the holder as it is. */
    public void bindText(ItemViewHolder2 holder) {
    }

    /** Binds the holder and remembers it as the one that shows this item. */
    public final void bindHolder(ItemViewHolder2 holder) {
        this.boundHolder = holder;
        bind(holder);
    }

    public void onClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
        handleClick(binder, holder, view);
    }

    /** A click on a row that has no action of its own starts the item. */
    public void handleClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
        startItem(binder, view, this, null);
    }

    /** Starts what the row stands for; the binder forwards the request to its listener. */
    public void startItem(ViewBinder2 binder, View view, ListItem item, Bundle options) {
        binder.onItemStarted(view, item, options);
    }

    public boolean onLongClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
        return false;
    }

    /** Rows that hold other rows list them here. */
    public List<ListItem> getItems() {
        return Collections.emptyList();
    }

    public OrderedLabel getAction() {
        return null;
    }
}
