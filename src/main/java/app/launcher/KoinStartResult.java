package app.launcher;

import org.koin.core.KoinApplication;

/** A Koin application being started: modules are loaded into it, then its graph is handed out. */
public final class KoinStartResult {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final Koin koin = new Koin(application);
}
