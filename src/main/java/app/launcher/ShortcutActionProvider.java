package app.launcher;
import android.content.Context;

import kotlinx.coroutines.flow.FlowCollector;

public class ShortcutActionProvider implements SearchProvider {
    public Context context;
    public StateHolder stateHolder;
    public TimeFormatter timePrinter;
    public final SesameClient sesameClient;
    public ShortcutActionProvider(Context context, StateHolder stateHolder, TimeFormatter timePrinter) {
        this.context = context;
        this.stateHolder = stateHolder;
        this.timePrinter = timePrinter;
        this.sesameClient = new SesameClient((ActiveState) stateHolder);
    }

    /** The actions of Sesame's first quick search for the query other than opening it (call, message, ...). */
    @Override
    public Object search(String query, String previousQuery) {
        if (query.isEmpty()) {
            return new SuspendFunctionAdapter(3, EmptyLists.EMPTY);
        }
        return new SuggestionsFlow((collector, continuation) ->
                ShortcutActionTaskKt.ShortcutActionTask(this, query, (FlowCollector) collector, continuation));
    }
}
