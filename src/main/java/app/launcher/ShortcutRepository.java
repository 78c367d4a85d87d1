package app.launcher;

import kotlinx.coroutines.flow.FlowCollector;

/** Sesame's quick search: the first of Sesame's results for a query, while its integration is active. */
public class ShortcutRepository implements SearchProvider {
    public SearchFragment searchInput;
    public ShortcutSettings settings;
    public TimeFormatter timePrinter;
    public final ActiveState active;
    public final SesameClient sesameClient;

    public ShortcutRepository(StateHolder stateHolder, TimeFormatter timePrinter, SearchFragment searchInput, ShortcutSettings shortcutSettings) {
        this.active = (ActiveState) stateHolder;
        this.timePrinter = timePrinter;
        this.searchInput = searchInput;
        this.settings = shortcutSettings;
        this.sesameClient = new SesameClient(active);
    }

    @Override
    public Object search(String query, String previousQuery) {
        if (query.isEmpty()) {
            return new SuspendFunctionAdapter(3, EmptyLists.EMPTY);
        }
        return new SuggestionsFlow((collector, continuation) ->
                ShortcutSearchTaskKt.ShortcutSearchTask(this, query, (FlowCollector) collector, continuation));
    }
}
