package app.launcher;

/** A value put into a log line as it is, marked as safe to show there. */
public final class LogSafeId {
    public final String value;

    public LogSafeId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
