package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The base of the home screen's notification cards: the activity the card is shown in, its state, the list of its
 * rows, its title, and the scope its work runs in (cancelled when the card is destroyed).
 */
public abstract class BaseNotificationCard implements Lifecycle {
    public final DelegateState delegateState;
    /** The activity the card is shown in. */
    public final ActivityContext dispatcher;
    /** The card's state (a CardState). */
    public final Object state;
    public final Payload payload;
    public final int titleRes;
    public final Context context;
    public final RecyclerView recyclerView;
    public final ContactSearchSettingsStore scope;
    /** The job of the card's work: what it has running (its rows bound again) is stopped before its rows change. */
    public final Job loadItems;
    /** Where the card's notifications come from; it remembers the row the user expanded. */
    public final NotificationSource receiver;

    public BaseNotificationCard(DelegateState delegateState, CardState state, Payload payload, int titleRes) {
        this.delegateState = delegateState;
        this.dispatcher = (ActivityContext) delegateState;
        this.state = state;
        this.payload = payload;
        this.titleRes = titleRes;
        this.context = delegateState.getRootView().getContext();
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.scope = new ContactSearchSettingsStore();
        this.loadItems = JobKt.getJob(scope.getCoroutineContext());
        this.receiver = new BatchedNotificationSource();
    }

    @Override
    public void onDestroy() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        recyclerView.setAdapter(null);
    }
}
