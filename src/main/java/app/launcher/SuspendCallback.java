package app.launcher;

/** A suspending action a dialog button, a text field or a session runs (a suspend lambda or a function of arity 3). */
public interface SuspendCallback {
}
