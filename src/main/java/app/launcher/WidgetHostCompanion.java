package app.launcher;

/** WidgetHost's companion object. */
public final class WidgetHostCompanion {
}
