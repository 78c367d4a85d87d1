package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The cards shown for the chosen feeds: a refresh starts them anew from the feeds. */
public class CardRepository {
    private final List<String> feeds = new ArrayList<>();
    public long lastRefreshTime;

    public synchronized void refresh(List<String> chosenFeeds) {
        feeds.clear();
        feeds.addAll(chosenFeeds);
        lastRefreshTime = System.currentTimeMillis();
    }

    public synchronized List<String> getFeeds() {
        return Collections.unmodifiableList(new ArrayList<>(feeds));
    }
}
