package app.launcher;

/** What the user did with the changelog dialog. */
public enum ChangelogResult {
    OPENED_BLOG_POST,
    DISMISSED
}
