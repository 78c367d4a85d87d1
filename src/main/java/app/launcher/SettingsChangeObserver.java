/*
 * A content observer whose behavior is fixed by the constructor used, with its two untyped fields
 * meaning different things per mode. The refresher constructors debounce change callbacks into one
 * coroutine refresh. The haptic constructor copies a freshly read vibrate setting onto a manager.
 * Both onChange overloads switch on the same mode, so either callback form reaches the right path.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

// Mode 0 reschedules a refresh on every change, mode 1 rereads the haptic setting
public final class SettingsChangeObserver extends ContentObserver {
    /**
     * Set to 0 by both refresher constructors and to 1 by the haptic one.
     */
    public final int mode;
    /**
     * Holds the ContentRefresher in mode 0 and the ContentResolver to read from in mode 1.
     */
    public final Object target;
    /**
     * In mode 0, the last launched refresh job, replaced on each change; in mode 1, the
     * HapticFeedbackManager to update.
     */
    public Object pendingJob;

    public SettingsChangeObserver(ContentRefresher refresher) {
        // Callbacks for refresher observers are delivered on the main looper.
        super(new Handler(Looper.getMainLooper()));
        this.mode = 0;
        this.target = refresher;
    }

    /** Watches the calendar provider for the calendar controller: a change reloads its events a second later. */
    public SettingsChangeObserver(CalendarController controller) {
        // The anonymous refresher shares the controller's scope and reloads calendar events from
        // its onStop hook.
        this(new ContentRefresher(controller.scope) {
            @Override
            public void onStop() {
                controller.loadCalendarEvents();
            }
        });
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0:
                // Forwards with a null Uri so both callback forms share the debounce path.
                onChange(selfChange, null);
                break;
            default:
                {
                    HapticFeedbackManager manager = (HapticFeedbackManager) this.pendingJob;
                    manager.vibrateSetting = HapticFeedbackManager.readVibrateSetting((ContentResolver) this.target);
                    break;
                }
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.mode) {
            case 0:
                {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.pendingJob;
                    // Cancelling before relaunching means a burst of changes leaves only the last
                    // scheduled refresh running, not one per change.
                    if (job != null) {
                        job.cancel(null);
                    }
                    ContentRefresher refresher = (ContentRefresher) this.target;
                    this.pendingJob = CoroutineLauncher.launch(refresher.scope, null, new DelayedRefreshContinuation(refresher, null), 3);
                    break;
                }
            default:
                // ContentObserver's default two-argument callback calls the one-argument onChange,
                // which rereads the setting.
                super.onChange(selfChange, uri);
                break;
        }
    }

    public SettingsChangeObserver(HapticFeedbackManager manager, ContentResolver contentResolver, Handler handler) {
        // Unlike mode 0, the caller picks the delivery handler.
        super(handler);
        this.mode = 1;
        this.pendingJob = manager;
        this.target = contentResolver;
    }
}
