package app.launcher;

/** UpdateWidgetAction. */
public class UpdateWidgetAction {
}
