package app.launcher;

/** AppSelectionAction. */
public class AppSelectionAction {
}
