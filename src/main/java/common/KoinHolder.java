package common;

import app.launcher.Koin;

/** The app's one started Koin graph. */
public final class KoinHolder {
    public static final Object lock = new Object();
    public static Koin koin;

    public static Koin current() {
        Koin started = koin;
        if (started == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return started;
    }
}
