package app.launcher;

/** The key of a launcher item: its id (a 24-bit number, also its slot) and its item type (8 bits). */
public class ItemKey {
    public int id;
    public int kind;
    public int position;
    public int type;
    public int itemId;
    public int itemType;
    /** The item's id within its type (the id). */
    public int subId;

    public ItemKey(int itemId, int itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.id = itemId;
        this.subId = itemId;
        this.position = itemId;
        this.type = itemType;
        this.kind = itemType;
    }

    /** The key packed into one number: the type in the top 8 bits, the id below. */
    public int hash() {
        return (itemType << 24) | (itemId & 0xFFFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).itemId == itemId && ((ItemKey) other).itemType == itemType;
    }

    @Override
    public int hashCode() {
        return hash();
    }

    @Override
    public String toString() {
        return "ItemKey(" + itemType + ":" + itemId + ")";
    }

    /** The item's id within its type. */
    public int getId() {
        return id;
    }
}
