package app.launcher;

import android.content.Context;

/** PlayContext. */
public class PlayContext {
    public Context context4;
    // app/launcher/ScopedTask.java:190  return new ReviewClient(new PlayContext(context4));
    public PlayContext(Context context4) {
        this.context4 = context4;
    }
}
