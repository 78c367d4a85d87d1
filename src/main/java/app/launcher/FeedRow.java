package app.launcher;

/**
 * A row of the Feed table: the feed's id within its type (column id; also named kind and feedItemId), the feed's
 * type (type), the item (item_id, item_type: as an ItemKey and as an ItemRef), its index in the feed (item_index),
 * when it was uploaded (upload_timestamp) and its flags. The names are those its callers read.
 */
public class FeedRow {
    /** The row's id column: which feed of its type the row belongs to. */
    public final int id;
    public final int kind;
    public final int feedItemId;
    /** The feed's type (column type). */
    public final int feedType;
    public final int type;
    /** The item in the feed. */
    public final ItemKey itemKey;
    public final ItemKey item;
    public final ItemRef itemRef;
    /** The item's index in the feed (item_index). */
    public final int itemIndex;
    public final int index;
    public final long uploadTimestamp;
    public final int flags;

    public FeedRow(int id, int feedType, ItemKey itemKey, int itemIndex, long uploadTimestamp, int flags) {
        this.id = id;
        this.kind = id;
        this.feedItemId = id;
        this.feedType = feedType;
        this.type = feedType;
        this.itemKey = itemKey;
        this.item = itemKey;
        this.itemRef = itemKey != null ? new ItemRef(itemKey.itemId, itemKey.itemType) : null;
        this.itemIndex = itemIndex;
        this.index = itemIndex;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
    }

    public FeedRow(int id, int feedType, ItemRef itemRef, int itemIndex, long uploadTimestamp, int flags) {
        this(id, feedType, itemRef != null ? new ItemKey(itemRef.itemId, itemRef.itemType) : null, itemIndex,
                uploadTimestamp, flags);
    }
}
