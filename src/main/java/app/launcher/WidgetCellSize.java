package app.launcher;

/** The size widget previews are laid out for: a cell of the launcher's grid (the layout state's cell size). */
public final class WidgetCellSize {
    public final LauncherState state;
    public final Dimensions dimensions;

    public WidgetCellSize(LauncherState state) {
        this.state = state;
        this.dimensions = new Dimensions(state.cellSize, state.cellSize);
    }
}
