package app.launcher;

/** DataCollectionToken. */
public class DataCollectionToken {
    // app/launcher/QueryTask.java:307  ((ErrorSink) token.errorSink).complete(null);
    public ErrorSink errorSink;
}
