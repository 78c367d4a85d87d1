package app.launcher;

import android.content.Context;
import android.widget.Toast;

/** Shows short messages. */
public final class Toasts {
    private Toasts() {
    }

    /** Shows the text resource as a toast from the given context (the second context is the one the text is read from). */
    public static void show(Context context, int textRes, Context resourceContext, int duration) {
        Toast.makeText(context, resourceContext.getText(textRes), duration).show();
    }
}
