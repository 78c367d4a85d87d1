package app.launcher;

/** The runtime that delivers the app's events; its logger is named after it. */
public final class EventRuntime {

    private EventRuntime() {
    }
}
