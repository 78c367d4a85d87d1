package app.launcher;

/** An enum's constant that keys a row: rows of one kind sort by its place in the enum. */
public interface SortCategory {
    int ordinal();
}
