package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

/** The application's context, held for code that has none at hand; set by {@link #init} when the app starts. */
public class AppContextHolder extends ContextWrapper {
    public static AppContextHolder context;

    public AppContextHolder(Context base) {
        super(base);
    }

    /** Holds the application context of the given one (once; later calls keep the first). */
    public static synchronized void init(Context context) {
        if (AppContextHolder.context == null) {
            AppContextHolder.context = new AppContextHolder(context.getApplicationContext());
        }
    }
}
