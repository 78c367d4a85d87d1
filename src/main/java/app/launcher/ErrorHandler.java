package app.launcher;

public interface ErrorHandler {
    /** Handles the exception (a message for the user, or a report); the message may be null. */
    void reportError(Exception exception, String message);
}
