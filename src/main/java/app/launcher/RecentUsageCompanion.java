package app.launcher;

/** RecentUsage's companion object. */
public final class RecentUsageCompanion {
}
