package app.launcher;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The batched notifications screen: the batch that arrived (the batcher's notifications), kept in the view model's
 * state, listed in a notification card; the activity showing it finishes (finishActivity) when the screen is closed.
 */
public class BatchCollector extends BatchNotificationsLambdaConfig {
    public final NotificationBatcher batcher;
    public final MutableLiveData<List<NotificationEntry2>> state;
    public final ScopedTask finishActivity;

    public BatchCollector(NotificationBatcher batcher, ScopedTask finishActivity, MutableLiveData<List<NotificationEntry2>> state) {
        this.batcher = batcher;
        this.finishActivity = finishActivity;
        this.state = state;
    }

    /** The batch is closed to the notifications that join it later: the screen lists those that arrived. */
    @Override
    public void close() {
        state.setValue(new ArrayList<>((List<NotificationEntry2>) ((ActiveNotification) batcher).activeNotifications));
    }

    @Override
    public Object createNode(DelegateState context, Continuation<? super View> completion) {
        SheetConfig config = (SheetConfig) ScopeProvider.scopeOf(context).get(null, ClassReferences.of(SheetConfig.class), null);
        return config.createCard(context, new CardState(state.getValue())).recyclerView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        finishActivity.run();
    }
}
