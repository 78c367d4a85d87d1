package app.launcher;

public class DataCollectionToken {
    public ErrorSink errorSink;
}
