package app.launcher;

/** Events of the widget host. */
public enum WidgetEvent {
    PROVIDERS_CHANGED
}
