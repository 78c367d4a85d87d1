package app.launcher;

/** Dispatcher6. */
public class Dispatcher6 {
}
