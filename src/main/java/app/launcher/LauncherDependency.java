package app.launcher;

/** A dependency the widget controller is created with (its presence orders the graph's creation). */
public interface LauncherDependency {
}
