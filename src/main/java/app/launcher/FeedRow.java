package app.launcher;

/**
 * A row of the Feed table: the feed's number (column id, as ConfigState.type; also named feedType and feedItemId),
 * the feed's kind (column type, as ConfigState.variant: 0 the home feeds, 1 a pop-up's, 3 a pop-up's widgets; also
 * named kind), the item (item_id, item_type: as an ItemKey and as an ItemRef), its index in the feed (item_index),
 * when it was uploaded (upload_timestamp) and its flags. The names are those its callers read.
 */
public class FeedRow {
    public final int id;
    public final int kind;
    public final int feedItemId;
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

    public FeedRow(int id, int type, ItemKey itemKey, int itemIndex, long uploadTimestamp, int flags) {
        this.id = id;
        this.feedItemId = id;
        this.feedType = id;
        this.kind = type;
        this.type = type;
        this.itemKey = itemKey;
        this.item = itemKey;
        this.itemRef = itemKey != null ? new ItemRef(itemKey.itemId, itemKey.itemType) : null;
        this.itemIndex = itemIndex;
        this.index = itemIndex;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
    }

    public FeedRow(int id, int type, ItemRef itemRef, int itemIndex, long uploadTimestamp, int flags) {
        this(id, type, itemRef != null ? new ItemKey(itemRef.itemId, itemRef.itemType) : null, itemIndex,
                uploadTimestamp, flags);
    }
}
