package app.launcher;

/** WidgetCompanion. */
public class WidgetCompanion {
}
