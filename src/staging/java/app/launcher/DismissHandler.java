package app.launcher;

/** DismissHandler. */
public class DismissHandler {
}
