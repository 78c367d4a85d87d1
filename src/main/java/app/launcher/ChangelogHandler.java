package app.launcher;

/** ChangelogHandler. */
public class ChangelogHandler {
}
