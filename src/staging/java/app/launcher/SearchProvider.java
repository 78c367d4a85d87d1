package app.launcher;

/** SearchProvider. */
public interface SearchProvider {
    // NOTE !! incompatible types: AppProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:93  this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
    // NOTE !! incompatible types: SaveEntryResolver cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:93  this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
    // NOTE !! incompatible types: ItemProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:93  this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
    // NOTE !! incompatible types: ResourceProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:94  ressearch, bkmprovider, icprovider, secondary, engineprovider, actionprovider,
    // NOTE !! incompatible types: PathEditViewModel cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:94  ressearch, bkmprovider, icprovider, secondary, engineprovider, actionprovider,
    // NOTE !! incompatible types: LazyServiceHost cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:94  ressearch, bkmprovider, icprovider, secondary, engineprovider, actionprovider,
    // NOTE !! incompatible types: SuggestionsProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:95  suggestionsprovider, contactprovider, shortcutsrc, deeplinksrc, shortcutAdsrc,
    // NOTE !! incompatible types: ContactSearchProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:95  suggestionsprovider, contactprovider, shortcutsrc, deeplinksrc, shortcutAdsrc,
    // NOTE !! incompatible types: ShortcutSearchProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:95  suggestionsprovider, contactprovider, shortcutsrc, deeplinksrc, shortcutAdsrc,
    // NOTE !! incompatible types: ShortcutActionProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:96  badge, carousel, iconRepository, menu});
    // NOTE !! incompatible types: ShortcutRepository cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:96  badge, carousel, iconRepository, menu});
}
