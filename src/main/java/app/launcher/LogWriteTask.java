package app.launcher;

/** Writes one line of the crash log. */
public final class LogWriteTask implements Runnable {
    public final LogController controller;
    public final long offsetMillis;
    public final String message;

    public LogWriteTask(LogController controller, long offsetMillis, String message) {
        this.controller = controller;
        this.offsetMillis = offsetMillis;
        this.message = message;
    }

    @Override
    public void run() {
        KoinPlatform.getStartupHolder().crashController.crashReporter.writeToLog(offsetMillis, message);
    }
}
