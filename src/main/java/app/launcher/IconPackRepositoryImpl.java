package app.launcher;

/** The icon pack settings a custom-icon search reads: what resolves an icon pack's icons, and how many icons one row of results shows. */
public class IconPackRepositoryImpl {
    public final IconResolver iconResolver;
    public final int maxSuggestions;

    public IconPackRepositoryImpl(IconResolver iconResolver, int maxSuggestions) {
        this.iconResolver = iconResolver;
        this.maxSuggestions = maxSuggestions;
    }
}
