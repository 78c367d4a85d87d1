package app.launcher;

/** The identity of a settings row: its key, an optional qualifier, and an index. */
public final class ItemId {
    public final String key;
    public final Object qualifier;
    public final int index;

    public ItemId(String key, Object qualifier, int index) {
        this.key = key;
        this.qualifier = qualifier;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemId)) {
            return false;
        }
        ItemId other = (ItemId) o;
        return java.util.Objects.equals(key, other.key) && java.util.Objects.equals(qualifier, other.qualifier) && index == other.index;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, qualifier, index);
    }
}
