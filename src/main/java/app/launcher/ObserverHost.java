package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receives the system broadcasts about users and locale (profiles added, removed, locked, unlocked; locale changes)
 * once for the app, and passes each to the registered profile observers.
 */
public class ObserverHost extends BroadcastReceiver implements ServiceHost {
    public final Context context;
    public final ObserverList observers = new ObserverList();
    /** The same observers, as the user manager's listeners are named. */
    public final ObserverList userManager = observers;

    public ObserverHost(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_ADDED);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNLOCKED);
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        for (Object observer : observers.snapshot()) {
            if (observer instanceof ProfileObserver) {
                ((ProfileObserver) observer).onReceive(intent, action);
            }
        }
    }
}
