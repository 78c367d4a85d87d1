package app.launcher;

/** A cell of a grid: its size and label (CellInfo). */
public interface GridEntry {
}
