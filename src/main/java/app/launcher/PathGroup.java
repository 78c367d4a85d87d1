package app.launcher;

/** The groups of paths a path editor lists (some only in debug builds). */
public enum PathGroup {
    DEBUG_VERSION_ONLY;

    /** The group's title: its name in words ("DEBUG_VERSION_ONLY" -> "Debug version only"). */
    public String getTitle() {
        String words = name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
