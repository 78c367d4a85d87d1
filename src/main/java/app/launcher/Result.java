package app.launcher;

/** The outcome of a deferred operation: its value, or the error it failed with. */
public class Result {
    public final Object value;
    public final Throwable error;

    public Result(Object value) {
        this.value = value;
        this.error = null;
    }

    public Result(Throwable error) {
        this.value = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
