package app.launcher;

/** A tile of a dialog's list that is not a row: its place among the rows and the layout it is shown in. */
public abstract class Tile {
    public final int position;

    public Tile(int position) {
        this.position = position;
    }

    public abstract int getLayoutResId();
}
