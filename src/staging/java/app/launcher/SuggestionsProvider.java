package app.launcher;

/** SuggestionsProvider. */
public class SuggestionsProvider implements SearchProvider {
    // NOTE !! incompatible types: SuggestionsProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:95  suggestionsprovider, contactprovider, shortcutsrc, deeplinksrc, shortcutAdsrc,
}
