package app.launcher;

/** How apps are listed: by category, individually, or the fallback list. */
public enum ListingMode {
    CATEGORY, FALLBACK, INDIVIDUAL
}
