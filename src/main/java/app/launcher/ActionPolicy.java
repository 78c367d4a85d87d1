package app.launcher;




public class ActionPolicy {
    public WidgetBinder binder;
    public android.content.Context context;

    /** Whether the widget picker may open for the feeds' request; the home page has no widget picker in the build yet. */
    public boolean allows(Object request, boolean widgetMode) {
        return false;
    }

    /** Removes the widget from the widget host; true once it is gone. */
    public boolean confirm(WidgetHolder widget) {
        binder.deleteWidgetId(widget.itemKey.itemId);
        return true;
    }
}
