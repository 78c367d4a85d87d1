package app.launcher;

import dralalio.launcher.R;

/** The spacer after an expanded wallpaper category (key; "" for the one before the footer items). */
public class CategoryFooter extends CollectionItem {
    public final String key;

    public CategoryFooter(String key, SortIndex position) {
        this.key = key;
        setPosition(position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_category_spacer;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CategoryFooter && key.equals(((CategoryFooter) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
