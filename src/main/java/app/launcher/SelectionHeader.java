package app.launcher;

/**
 * The header of an app selection screen: its title (how many apps are picked), and how it shows: whether it can be
 * searched, the lines the title takes, and whether "select all" is offered. defaults: bit N set means argument N is
 * left at its default (the value passed for it is that default).
 */
public final class SelectionHeader {
    public final CharSequence title;
    public final boolean searchable;
    public final int titleLines;
    public final boolean selectAll;

    public SelectionHeader(CharSequence title, boolean searchable, int titleLines, boolean selectAll, int defaults) {
        this.title = title;
        this.searchable = searchable;
        this.titleLines = titleLines;
        this.selectAll = selectAll;
    }
}
