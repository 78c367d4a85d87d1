package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A page that searches what is typed into the toolbar. */
public interface SearchHandler {
    void setQuery(String query);

    /** The suspending form: takes the new query. */
    default Object updateQuery(String query, Continuation<? super Unit> continuation) {
        setQuery(query == null ? "" : query);
        return Unit.INSTANCE;
    }
}
