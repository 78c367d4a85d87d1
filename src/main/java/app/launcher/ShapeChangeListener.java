package app.launcher;

/** Listens to changes of the icon shape. */
public interface ShapeChangeListener extends ShapeChangeCallback {
    /** The adaptive icon shape changed: icons must be redrawn with the new mask. */
    void onShapeChanged();
}
