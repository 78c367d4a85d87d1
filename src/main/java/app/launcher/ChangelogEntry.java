package app.launcher;

/** An entry of the changelog dialog: its title and icon resources, and the blog post it links to (may be null). */
public class ChangelogEntry {
    // app/launcher/DialogActionLambda.java:612  context.getText(entry.titleRes), null,
    public final int titleRes;
    // app/launcher/DialogActionLambda.java:613  dialog.loadDrawable(entry.iconRes),
    public final int iconRes;
    public final String link;

    public ChangelogEntry(int titleRes, int iconRes, String link) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.link = link;
    }
}
