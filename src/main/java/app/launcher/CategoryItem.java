package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A category of the icon-pack request list (an app, "app_...", or an app category, "cat_..."): its key and its label. */
public final class CategoryItem implements Item {
    public final Object repository;
    public final String key;
    public final Lazy<String> label;

    public CategoryItem(Object repository, String key, String label) {
        this.repository = repository;
        this.key = key;
        this.label = LazyKt.lazyOf(label);
    }

    @Override
    public String getText() {
        return label.getValue();
    }

    /** The item's id: its key. */
    public String getId() {
        return key;
    }
}
