package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Morning mode as it runs on the device: while it is on, its notification counts down the minutes of phone use left
 * (morningModeNotificationJob); ending it (from the notification's action) turns the setting off and takes the
 * notification away.
 */
public final class Sorter implements BatchObserver, SharedPreferences.OnSharedPreferenceChangeListener {
    /** The id of morning mode's notification (its timer). */
    public static final int NOTIFICATION_ID = 2;

    public final MorningModeController controller;
    public final ActivityStateDao databaseHandle;
    public final ScreenStateTracker tracker;
    public final NotifierHelper notifier;
    public final ObserverRegistry eventBus;
    public final CoroutineScope scope;
    /** When morning mode was turned on (millis). */
    public long startTime;
    private Job job;

    public Sorter(Context context, MorningModeController controller, ActivityStateDao databaseHandle,
            ScreenStateTracker tracker, ObserverRegistry eventBus, CoroutineScope scope) {
        this.controller = controller;
        this.databaseHandle = databaseHandle;
        this.tracker = tracker;
        this.notifier = new NotifierHelper(context);
        this.eventBus = eventBus;
        this.scope = scope;
        controller.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (!MorningModeController.KEY.equals(key)) {
            return;
        }
        if (controller.isEnabled()) {
            activateMorningMode();
        } else {
            endMorningMode();
        }
    }

    private synchronized void activateMorningMode() {
        if (job != null && job.isActive()) {
            return;
        }
        startTime = System.currentTimeMillis();
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> MorningModeNotificationJobKt.morningModeNotificationJob(this, continuation));
    }

    private synchronized void endMorningMode() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
        notifier.manager.cancel(NOTIFICATION_ID);
    }

    public void deactivateMorningMode() {
        controller.setEnabled(false);
        endMorningMode();
    }

    /** Morning mode shows no row on the home page: its notification tells of it. */
    @Override
    public boolean shouldShowTip(TipKind kind) {
        return false;
    }

    @Override
    public TextHeaderItem createTip(TipKind kind, TipContext context) {
        throw new dralalio.launcher.util.SwitchCaseException(kind);
    }
}
