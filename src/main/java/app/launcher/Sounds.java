package app.launcher;

import android.content.Context;

/** The UI sound effects of a context (the context they play in). */
public final class Sounds {
    public final Context context;

    public Sounds(Context context) {
        this.context = context;
    }
}
