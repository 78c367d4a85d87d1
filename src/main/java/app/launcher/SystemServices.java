package app.launcher;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Looks up an Android system service by its class. */
public class SystemServices {
    // app/launcher/FontManager.java:280  AlarmManager alarmManager = (AlarmManager) SystemServices.getService(context, AlarmManager.class);
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    // app/launcher/OptionClickListener.java:37  SystemServices.get(context, AlarmManager.class)
    public static <T> T get(Context context, Class<T> serviceClass) {
        return getService(context, serviceClass);
    }
}
