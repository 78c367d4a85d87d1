package app.launcher;

/** A result computed elsewhere: completed or not, and its value once completed. */
public interface DeferredResult {
    Object getCompleted();
}
