package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The feeds the user chose to show cards from. */
public class AppFilterProvider {
    public final List<String> feeds = new ArrayList<>();

    public synchronized List<String> getFeeds() {
        return new ArrayList<>(feeds);
    }
}
