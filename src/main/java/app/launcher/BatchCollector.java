package app.launcher;

import androidx.lifecycle.MutableLiveData;

import common.KoinHolder;

import java.util.List;

/**
 * The batched notifications screen's sheet: the batch that arrived, kept in the view model's state, listed in the
 * sheet's notification card; the activity showing it finishes (finishActivity) when the sheet goes.
 */
public class BatchCollector extends BatchNotificationsLambdaConfig {
    public final MutableLiveData<List<NotificationEntry2>> state;

    public BatchCollector(NotificationBatcher batcher, ScopedTask finishActivity, MutableLiveData<List<NotificationEntry2>> state) {
        super((ActiveNotification) batcher, finishActivity::run,
                (SheetConfig) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(SheetConfig.class), null));
        this.state = state;
    }

    /** The batch is closed to the notifications that join it later: the screen lists those that arrived. */
    @Override
    public void close() {
        state.setValue(batch());
    }
}
