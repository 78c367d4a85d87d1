package app.launcher;

/** The icon selection item that ViewClickHandler passes along (it uses no members of it). */
public interface IconSelectionItem {
}
