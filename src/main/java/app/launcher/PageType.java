package app.launcher;

/** The home screen's pages as the app.launcher classes name them: the same values as {@link common.PageType}. */
public final class PageType {
    public static final common.PageType HOME = common.PageType.HOME;
    public static final common.PageType ALL = common.PageType.ALL;
    public static final common.PageType SEARCH = common.PageType.SEARCH;

    private PageType() {
    }
}
