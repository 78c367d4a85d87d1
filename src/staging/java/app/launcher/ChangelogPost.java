package app.launcher;

/** ChangelogPost. */
public class ChangelogPost {
}
