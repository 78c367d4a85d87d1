package app.launcher;

/** SingleGroupedItem's companion object. */
public final class CompanionItem {
}
