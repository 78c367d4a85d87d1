package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The search page's deep-search groups (SearchFragment's name for DeepSearchRepository): "yt. cats" searches inside a
 * group (PathEditViewModel), "." lists the groups (LazyServiceHost: each group is an entry that opens its start page).
 */
public class SearchHistory extends DeepSearchRepository implements Host, OwnerHolder {
    private final MutableStateFlow<List<FilterEntry>> items;

    public SearchHistory(List<DeepSearchRepository.Group> groups) {
        super(groups);
        List<FilterEntry> entries = new ArrayList<>(groups.size());
        for (DeepSearchRepository.Group group : groups) {
            // The groups have no icon of their own.
            FilterEntry entry = new FilterEntry(group.getQuery(), continuation -> null);
            entry.intent = group.intentFor("");
            entries.add(entry);
        }
        this.items = StateFlowKt.MutableStateFlow(entries);
    }

    @Override
    public StateFlow<List<FilterEntry>> getItems() {
        return items;
    }
}
