package app.launcher;

/** A launchable activity of a package as the re-initialization reads it. */
public interface PackageEntry {
    String getPackageName();

    long getVersion();

    String getActivityName();

    String getLabel();

    CharSequence getTitle();
}
