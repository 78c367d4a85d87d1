package app.launcher;

public class DataCollectionToken {
    /** Completed once the user allows reports to be sent. */
    public ErrorSink errorSink = new ErrorSink();
}
