package app.launcher;

public class WidgetCompanion {
}
