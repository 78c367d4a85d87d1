package app.launcher;

/** ErrorPresenter. */
public class ErrorPresenter {
    // NOTE !! incompatible types: ErrorPresenter cannot be converted to ServerErrorHandler | app/launcher/SwitchLambda3.java:191  ((ServerErrorHandler) errorHandler).reportError(cause, title);
}
