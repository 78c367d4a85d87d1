package app.launcher;

/** The services that are up from the process start. */
public final class StartupHolder {
    public final CrashController crashController = new CrashController();
}
