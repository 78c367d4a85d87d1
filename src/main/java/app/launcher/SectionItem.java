package app.launcher;

public class SectionItem {
    public Section section;
    public SectionItem(Section section) {
        this.section = section;
    }

    // The row of a custom-icon search: an icon pack section's icons matching a category.
    public android.content.Context context;
    public CategoryItem category;
    public IconResolver iconResolver;
    public SearchScope scope;
    public android.graphics.drawable.Drawable placeholder;
    public int maxIcons;
    public Callback onIconClick;
    public Object layoutConfig;

    /** A search result row: the category's icons (at most maxIcons), resolved with the icon pack's resolver; a click on one runs onIconClick. */
    public SectionItem(android.content.Context context, CategoryItem category, IconResolver iconResolver, SearchScope scope,
                       android.graphics.drawable.Drawable placeholder, int maxIcons, Callback onIconClick, Object layoutConfig) {
        this.context = context;
        this.category = category;
        this.iconResolver = iconResolver;
        this.scope = scope;
        this.placeholder = placeholder;
        this.maxIcons = maxIcons;
        this.onIconClick = onIconClick;
        this.layoutConfig = layoutConfig;
    }
}
