package app.launcher;

/** LauncherContext's companion object. */
public final class EmptyHolder7 {
}
