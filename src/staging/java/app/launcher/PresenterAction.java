package app.launcher;

/** PresenterAction. */
public class PresenterAction {
}
