package app.launcher;

public final class LauncherIconEntryCompanion {
}
