package app.launcher;

/** WidgetUpdateSteps. */
public class WidgetUpdateSteps {
}
