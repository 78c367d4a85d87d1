package app.launcher;

/** An action whose result settles a pending promise (a dialog's answer, a picked item). */
public interface PromiseResolveAction {
    Object execute();
}
