package app.launcher;

/** Hears of the widget host's events: the installed widget providers changed. */
public interface WidgetEventListener {
    void onProvidersChanged();
}
