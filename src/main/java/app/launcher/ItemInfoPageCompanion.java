package app.launcher;

/** The item info page's companion (it holds nothing of its own). */
public final class ItemInfoPageCompanion {
}
