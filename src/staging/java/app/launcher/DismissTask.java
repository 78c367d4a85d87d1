package app.launcher;

/** DismissTask. */
public class DismissTask {
}
