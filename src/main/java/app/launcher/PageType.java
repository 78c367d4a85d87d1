package app.launcher;

/** The pages of the home screen: the favorites, the whole app list, the search. */
public enum PageType {
    HOME,
    ALL,
    SEARCH
}
