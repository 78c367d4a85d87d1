package app.launcher;

/** ItemDatabase. */
public class ItemDatabase {
}
