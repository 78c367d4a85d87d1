package app.launcher;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static void show(Context context, int textRes, Context unused, int duration) {
        Toast.makeText(context, textRes, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
