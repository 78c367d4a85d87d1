package app.launcher;

/** An update of a selection. */
public interface SelectionUpdate {
}
