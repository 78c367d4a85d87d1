package app.launcher;

import android.app.AlarmManager;
import android.content.Context;

/** SystemServices. */
public class SystemServices {
    // app/launcher/FontManager.java:280  AlarmManager alarmManager = (AlarmManager) SystemServices.getService(context, AlarmManager.class);
    public static AlarmManager getService(Context p0, Class<AlarmManager> p1) {
        throw new UnsupportedOperationException("SystemServices: not written yet (A1)");
    }
}
