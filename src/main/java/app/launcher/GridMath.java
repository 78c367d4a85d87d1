package app.launcher;

/** Sizes on the home screen's grid. */
public final class GridMath {
    private GridMath() {
    }

    /** A span of the grid: the cells a widget takes, at least one. */
    public static int toSpan(int cells) {
        return Math.max(1, cells);
    }
}
