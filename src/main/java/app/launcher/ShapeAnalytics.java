package app.launcher;

/** Records which icon shapes are used. */
public interface ShapeAnalytics {
}
