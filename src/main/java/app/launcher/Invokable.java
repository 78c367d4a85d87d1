package app.launcher;

/** A function of no arguments (the function references the app makes of its methods). */
public interface Invokable {
    Object invoke();
}
