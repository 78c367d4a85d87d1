package app.launcher;

import java.util.List;

/**
 * A wallpaper category in the collection list: its key, its wallpapers, the header shown when it is expanded
 * (then followed by the wallpapers and the footer, if any) and the one shown when it is collapsed.
 */
public final class Candidate {
    public final String key;
    public final List entries;
    public final Object expandedItem;
    public final Object collapsedItem;
    public final Object footer;

    public Candidate(String key, List entries, Object expandedItem, Object collapsedItem, Object footer) {
        this.key = key;
        this.entries = entries;
        this.expandedItem = expandedItem;
        this.collapsedItem = collapsedItem;
        this.footer = footer;
    }
}
