package app.launcher;

/** The activity that hosts settings screens (they are added to its root view and run in its lifecycle). */
public interface BackPressListener {
}
