package app.launcher;

/** A reference to a stored item: its id and its type. */
public final class ItemRef {
    public final int itemId;
    public final int itemType;

    public ItemRef(int itemId, int itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemRef)) return false;
        ItemRef other = (ItemRef) o;
        return itemId == other.itemId && itemType == other.itemType;
    }

    @Override
    public int hashCode() {
        return itemId * 31 + itemType;
    }

    @Override
    public String toString() {
        return "ItemRef(" + itemId + ", " + itemType + ")";
    }
}
