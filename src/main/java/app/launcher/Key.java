package app.launcher;

/**
 * The header row of an expanded wallpaper category (WallpaperCategoryAdapter): the category's name (its key, shown
 * after a folder badge), the time of its newest wallpaper and the row's place in the list.
 */
public class Key implements PromotionState {
    public final String title;
    public final long timestamp;
    /** Where the row stands in the list (a SectionPosition). */
    public final Object position;

    public Key(String title, long timestamp, Object position) {
        this.title = title;
        this.timestamp = timestamp;
        this.position = position;
    }

    /** Rows keep the order the adapter built them in. */
    @Override
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof Key && title.equals(((Key) other).title);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && title.equals(((Key) other).title) && timestamp == ((Key) other).timestamp
                && java.util.Objects.equals(position, ((Key) other).position);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, timestamp, position);
    }
}
