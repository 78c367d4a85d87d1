package app.launcher;

/** Listens to changes of the icon shape. */
public interface ShapeChangeListener {
}
