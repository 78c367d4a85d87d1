package app.launcher;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Looks up an Android system service by its class. */
public class SystemServices {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static <T> T get(Context context, Class<T> serviceClass) {
        return getService(context, serviceClass);
    }
}
