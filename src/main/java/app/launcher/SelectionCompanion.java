package app.launcher;

/** The notification group's companion (it holds nothing of its own). */
public final class SelectionCompanion {
}
