package app.launcher;

/** The widget host model as the feed and widget rows know it (WidgetBinder is the one implementation). */
public interface ConfigSettings {
}
