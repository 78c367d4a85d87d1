package app.launcher;

import android.content.Context;

import common.KoinHolder;
import dralalio.launcher.core.startup.KoinInitializer;

/** LauncherApplication's companion: makes sure the app's graph is up where Android starts a component first. */
public final class AppInitializer {

    public static void init(Context context) {
        AppContextHolder.init(context);
        synchronized (KoinHolder.lock) {
            if (KoinHolder.koin == null) {
                new KoinInitializer().create(context.getApplicationContext());
            }
        }
    }
}
