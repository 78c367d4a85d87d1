package app.launcher;

/** ErrorHandler. */
public interface ErrorHandler {
    // implemented by: ServerErrorHandler.java
}
