package app.launcher;

import android.content.Context;

/** Makes sure the app's graph is up before a launcher activity attaches its context (an activity may start first). */
public final class LauncherInit {
    private LauncherInit() {
    }

    public static void init(Context context) {
        AppInitializer.init(context);
    }
}
