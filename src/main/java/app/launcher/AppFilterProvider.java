package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The feeds the user chose to show cards from, and the items the user keeps as favorites (the favorites feed). */
public class AppFilterProvider {
    public final List<String> feeds = new ArrayList<>();
    public final Collection favoriteItems;

    public AppFilterProvider(Collection favoriteItems) {
        this.favoriteItems = favoriteItems;
    }

    public synchronized List<String> getFeeds() {
        return new ArrayList<>(feeds);
    }
}
