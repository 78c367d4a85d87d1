package app.launcher;

/**
 * A tile of the calendar widget: its time, its day and type (which order tiles sort in), its layout, and how a
 * list diff compares it. Subclasses override one of the names of each operation; the other name reaches it.
 */
public abstract class TileItem implements PromotionState, ItemAdapter.Item {
    public final long time;
    public final TileType type;
    public final TileKey key;

    public TileItem(long time, TileType type) {
        this.time = time;
        this.type = type;
        this.key = new TileKey(time);
    }

    public int getLayoutResource() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutResource();
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    /** Binds the tile to a card holder of its layout; holders that bind themselves need nothing of it. */
    @Override
    public void bind(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        if (holder instanceof CardHolderBase) {
            ((CardHolderBase) holder).bindItem(this);
        }
    }

    /** Earlier days first; in a day, by type (its header first), then earlier tiles first. */
    public int compareEvents(TileItem other) {
        int byDay = Long.compare(key.day, other.key.day);
        if (byDay != 0) {
            return byDay;
        }
        int byType = type.compareTo(other.type);
        return byType != 0 ? byType : Long.compare(time, other.time);
    }

    @Override
    public int compareTo(Object other) {
        return compareEvents((TileItem) other);
    }

    /** Whether the other tile stands for the same thing (a list diff keeps its view). */
    public boolean isItemSame(Object other) {
        return isSameEventId(other);
    }

    public boolean isSameEventId(Object other) {
        return other instanceof TileItem && type == ((TileItem) other).type && key.equals(((TileItem) other).key);
    }

    /** Whether the other tile shows the same content (a list diff need not rebind). */
    public boolean isContentSame(Object other) {
        return isSameContent(other);
    }

    public boolean isSameContent(Object other) {
        return hasSameContent(other);
    }

    public boolean hasSameContent(Object other) {
        return equals(other);
    }

    /** PromotionState's name for {@link #isItemSame}. */
    @Override
    public boolean isSameItem(Object other) {
        return isItemSame(other);
    }

    /** What a tap on the tile runs (null: the tile is not tappable). */
    public Callback getTapCallback() {
        return null;
    }
}
