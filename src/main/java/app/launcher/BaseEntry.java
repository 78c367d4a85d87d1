package app.launcher;

public abstract class BaseEntry {
    public final int itemId;
    public final String type;

    public BaseEntry(int itemId, String type) {
        this.itemId = itemId;
        this.type = type;
    }
}
