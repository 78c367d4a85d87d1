package app.launcher;

import android.app.NotificationManager;
import android.content.Context;

/** Morning mode as it runs on the device: ending it (from its notification's action) takes its notification away. */
public final class Sorter {
    /** The id of morning mode's notification (its timer). */
    public static final int NOTIFICATION_ID = 2;

    public final Context context;

    public Sorter(Context context) {
        this.context = context;
    }

    public void deactivateMorningMode() {
        context.getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }
}
