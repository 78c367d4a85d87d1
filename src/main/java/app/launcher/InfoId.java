package app.launcher;

/** The id of the item a custom icon belongs to (item id and type). */
public final class InfoId {
    public final long id;
    public final int type;

    public InfoId(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public int hashValue() {
        return 31 * Long.hashCode(id) + type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InfoId && ((InfoId) other).id == id && ((InfoId) other).type == type;
    }

    @Override
    public int hashCode() {
        return hashValue();
    }
}
