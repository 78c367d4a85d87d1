package app.launcher;

/** Binds widgets to their host views. */
public interface WidgetBinding {
}
