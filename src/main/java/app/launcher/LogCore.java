package app.launcher;

/** The crash log: when the process started (lines are stamped relative to it) and who writes it. */
public final class LogCore {
    public final long startTime;
    public final LogController controller;

    public LogCore(long startTime, LogController controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
