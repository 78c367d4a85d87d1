package app.launcher;

/** A cached text value (the app-link test address), updated as the user edits it. */
public final class CacheEntry {
    public CharSequence value;
}
