package app.launcher;

/** PresenterScope. */
public class PresenterScope {
}
