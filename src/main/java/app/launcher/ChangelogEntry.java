package app.launcher;

/** An entry of the changelog dialog: its title and icon resources, and the blog post it links to (may be null). */
public class ChangelogEntry {
    public final int titleRes;
    public final int iconRes;
    public final String link;

    public ChangelogEntry(int titleRes, int iconRes, String link) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.link = link;
    }
}
