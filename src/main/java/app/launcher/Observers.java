package app.launcher;

/** Registers listeners of the app's shared state. */
public class Observers {
    /** The handler hears of the dock's (feature and Pro state) changes. */
    public static void register(Dock dock, LockScreenActionHandler handler) {
        AppUtils.addCallback(dock, handler);
    }
}
