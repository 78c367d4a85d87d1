package app.launcher;

public interface KeyedItemDefaults extends KeyedItem {
    public static final int DEFAULT_INDEX = 0;
}
