package app.launcher;

/** PageType. */
public class PageType {
    // app/launcher/SearchFragment.java:159  super(coroutineScopeProvider, PageType.SEARCH, new int[]{9}, false, pageHost, 8);
    public static Object SEARCH;
}
