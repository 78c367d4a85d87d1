package app.launcher

/** What a row of the home screen's list shows; the home page orders its rows by it, top first. */
enum class HomeItemKind {
    CLOCK,

    /** A prompt asking the user for what a part of the page needs (the weather's location). */
    PROMPT,
    MEDIA_PLAYER,
    WIDGET_STACK,
    SUGGESTIONS,
    FAVORITE,
    RECENT,
    MOST_USED_TIP,
    MOST_USED,

    /** A row of the alphabetical list of all apps. */
    ALL_APPS,
}
