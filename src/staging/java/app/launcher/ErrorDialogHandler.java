package app.launcher;

/** ErrorDialogHandler. */
public class ErrorDialogHandler {
}
