package app.launcher;

/** An item the store keeps: gives a copy of its entry to change and write back. */
public interface StoredItem {
    AppEntry copyEntry();
}
