package app.launcher;

/** The header of a list page: its title, whether a divider shows under it, its style level, and whether it collapses. */
public class HeaderItem {
    public final CharSequence title;
    public final boolean divider;
    public final int level;
    public final boolean collapsible;

    public HeaderItem(CharSequence title, boolean divider, int level, boolean collapsible) {
        this.title = title;
        this.divider = divider;
        this.level = level;
        this.collapsible = collapsible;
    }
}
