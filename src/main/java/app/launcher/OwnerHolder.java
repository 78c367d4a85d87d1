package app.launcher;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/** Holds what the "." search lists: the entries, as they are loaded. */
public interface OwnerHolder {
    StateFlow<List<FilterEntry>> getItems();
}
