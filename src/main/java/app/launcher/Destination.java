/*
 * Fourteen navigation constants. NONE has ordinal 0, and reordering the constants changes every
 * ordinal.
 */
package app.launcher;

public enum Destination {
    NONE,
    HOME,
    ALL,
    BLACKLIST,
    SEARCH,
    CUSTOM_ICON,
    WIDGET_PREVIEW,
    SHORTCUT_PREVIEW,
    EDIT_FEED,
    CREDITS,
    CUSTOM_ICON_OVERVIEW,
    YEARLY_USAGE_STATS,
    DEEP_SEARCH_ENGINES,
    ANYCON_VOTING
}
