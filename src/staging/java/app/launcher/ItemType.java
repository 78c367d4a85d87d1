package app.launcher;

/** ItemType. */
public class ItemType {
}
