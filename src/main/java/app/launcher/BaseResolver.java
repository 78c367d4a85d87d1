package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Resolves a search term to the one row it stands for (or null). */
public abstract class BaseResolver implements SearchProvider {
    public abstract ListItem resolve(String term);

    /** Whether the resolver answers the term (the others get no row). */
    public abstract boolean isEmpty(String term);

    @Override
    public Object search(String query, String previousQuery) {
        if (!isEmpty(query)) {
            return new SuspendFunctionAdapter(3, EmptyLists.EMPTY);
        }
        return new SuspendFunctionAdapter(4, (Function2<SuspendAction, Continuation<? super Unit>, Object>)
                (rows, continuation) -> rows.emit(resolve(query), continuation));
    }
}
