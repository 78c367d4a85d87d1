package app.launcher;

/** Knows the home screen's widgets an action popup can resize (TargetProviderImpl is the one there is). */
public interface TargetProvider {
    /** The widgets placed now, or null while the home screen has not laid them out. */
    WidgetLookup widgetLookup();
}
