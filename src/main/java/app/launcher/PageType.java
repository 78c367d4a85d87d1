package app.launcher;

/** The pages a list shows, each the key of its page: the favorites, the whole app list, the search, the year's usage, an editor. */
public enum PageType {
    HOME,
    ALL,
    SEARCH,
    YEARLY_USAGE_STATS,
    EDIT_FEED
}
