package app.launcher;

/** The log of the measurement service; errors go to its error channel. */
public final class EventLogger {
    /** A channel of the log. */
    public static final class Channel {
        public final String tag;

        public Channel(String tag) {
            this.tag = tag;
        }

        public void log(String message, Object argument) {
            android.util.Log.e(tag, message + ": " + argument);
        }
    }

    public final Channel errorChannel = new Channel("Measurement");
    public boolean initialized;
}
