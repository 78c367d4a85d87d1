package app.launcher;

/** The layout of a row of the home screen list: how many items it holds. */
public class RowLayout {
    public final int columns;

    public RowLayout(int columns) {
        this.columns = columns;
    }
}
