package app.launcher;

/** The companion object of BackupRepositoryImpl. */
public final class BackupRepositoryCompanion {
}
