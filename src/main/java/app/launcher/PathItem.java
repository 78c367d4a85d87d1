package app.launcher;

/** A path the path editor lists: its id, what it opens, and its group; paths of a group sort by id. */
public final class PathItem implements Comparable<PathItem> {
    /** Every registered path. */
    public static final PathItems items = new PathItems();

    public final String id;
    public final String detail;
    public final PathGroup group;

    public PathItem(String id, String detail, PathGroup group) {
        this.id = id;
        this.detail = detail;
        this.group = group;
    }

    /** Creates the path and registers it. */
    public static PathItem register(String id, String detail, PathGroup group) {
        PathItem item = new PathItem(id, detail, group);
        items.register(item);
        return item;
    }

    @Override
    public int compareTo(PathItem other) {
        return id.compareTo(other.id);
    }

    /** The path's title (its id), what a path query matches. */
    public String getTitle() {
        return id;
    }
}
