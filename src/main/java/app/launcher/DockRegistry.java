package app.launcher;

/** Registers listeners of the feature switchboard. */
public final class DockRegistry {
    private DockRegistry() {
    }

    /** The handler hears of font/feature changes as long as the dock keeps it. */
    public static void addCallback(Dock dock, LockScreenActionHandler handler) {
        if (dock instanceof ObservableDock) {
            ((ObservableDock) dock).addListener(handler);
        }
    }

    /** A dock that keeps listeners. */
    public interface ObservableDock extends Dock {
        void addListener(LockScreenActionHandler handler);
    }
}
