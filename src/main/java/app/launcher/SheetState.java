package app.launcher;

/** The sheet state that SelectionHolder, SheetController pass along (they use no members of it). */
public interface SheetState {
}
