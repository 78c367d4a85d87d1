package app.launcher;

/** ErrorHandler. */
public interface ErrorHandler {
    // implemented by: ServerErrorHandler.java
    /** Handles the exception (a message for the user, or a report); the message may be null. */
    void reportError(Exception exception, String message);
}
