package app.launcher;

/** ItemKind. */
public class ItemKind {
}
