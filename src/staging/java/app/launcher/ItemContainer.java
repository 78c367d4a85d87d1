package app.launcher;

/** ItemContainer. */
public class ItemContainer {
}
