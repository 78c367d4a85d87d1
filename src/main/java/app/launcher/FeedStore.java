package app.launcher;

import java.util.List;

/** Where a feed gateway keeps its feeds' items. */
public interface FeedStore {
    /** The titles of the store's sections, in their order (a search shows them as suggestions). */
    List<String> getItems();

    /** The store's sections of icons, in their order (read off the main thread). */
    List<CategorySection> getSections();
}
