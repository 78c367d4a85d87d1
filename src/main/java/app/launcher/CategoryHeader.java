package app.launcher;

import dralalio.launcher.R;

/**
 * A collapsed wallpaper category of the collection list: its name (key), the time of its newest wallpaper and that
 * wallpaper's thumbnail address (source), shown as one thumbnail tile; tapping it expands the category.
 */
public class CategoryHeader extends CollectionItem {
    public final String key;
    public final long timestamp;
    public final String source;

    public CategoryHeader(String key, long timestamp, String source, SortIndex position) {
        this.key = key;
        this.timestamp = timestamp;
        this.source = source;
        setPosition(position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_category_thumbnail;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof CategoryHeader && key.equals(((CategoryHeader) other).key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CategoryHeader && key.equals(((CategoryHeader) other).key)
                && timestamp == ((CategoryHeader) other).timestamp
                && java.util.Objects.equals(source, ((CategoryHeader) other).source);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, timestamp, source);
    }
}
