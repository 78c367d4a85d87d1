package app.launcher;

/** The selection item that ViewClickHandler passes along (it uses no members of it). */
public interface SelectionItem {
}
