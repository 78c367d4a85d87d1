package app.launcher;

/** Told the result of a deferred operation. */
public interface ResultListener {
    void onResult(Object result);
}
