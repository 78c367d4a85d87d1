package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

/** The in-app update manager. Google Play's update service is not part of this build: it reports no update and cannot start one. */
public class BackendPlayer {
    public final Context context;

    public BackendPlayer(Context context) {
        this.context = context;
    }

    /** The available update's info, or null when there is none (always, without Google Play). */
    public Object getAppUpdateInfo() {
        return null;
    }

    public void startUpdate(Object appUpdateInfo, Activity activity) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("In-app updates need Google Play");
    }
}
