package app.launcher;

/** ExpandableItem's companion object. */
public final class ExpandItem {
}
