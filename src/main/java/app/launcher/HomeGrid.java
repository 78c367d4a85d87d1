package app.launcher;

/** The home screen's grid, told when the largest icon size changes (it lays its cells out again). */
public interface HomeGrid {
    void onMaxIconSizeChanged();
}
