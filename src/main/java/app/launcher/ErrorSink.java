package app.launcher;

/** The completing side of a task result: set its value, or fail it with an exception. */
public class ErrorSink extends ConsentResult {
    /** The result this sink completes (itself). */
    public final ErrorSink source = this;
    public Exception exception;

    public void setResult(Object value) {
        if (!complete(value)) throw new IllegalStateException("Result was already set");
    }

    public void setException(Exception e) {
        synchronized (this) {
            if (isComplete()) throw new IllegalStateException("Result was already set");
            exception = e;
        }
        complete(null);
    }
}
