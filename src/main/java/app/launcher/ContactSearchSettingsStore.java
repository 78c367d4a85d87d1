package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A screen's store: the coroutine scope its work runs in (a supervisor job on the main thread, cancelled with the
 * screen) and the list it shows, which the active ListProvider fills (or the fallback list when none is attached).
 */
public class ContactSearchSettingsStore implements CoroutineScope, ContactSearchDispatcher {
    private final CoroutineContext context;

    /** Whether the default provider's fallback list is the one shown. */
    public boolean attached;
    public Object fallback;
    /** The provider whose items are shown. */
    public Object owner;
    /** The list shown. */
    public final ObservableData stateLiveData = new ObservableData();

    public ContactSearchSettingsStore() {
        this(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    public ContactSearchSettingsStore(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Brings the shown list up to date with its owner's items (an owner that is a ListProvider). */
    public void sync() {
        if (owner instanceof ListProvider && !attached) {
            Object items = ((ListProvider) owner).getItems();
            if (items != null && !java.util.Objects.equals(stateLiveData.getValue(), items)) {
                stateLiveData.setValue(items);
            }
        }
    }
}
