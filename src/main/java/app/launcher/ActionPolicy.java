package app.launcher;




public class ActionPolicy {
    public WidgetBinder binder;
    public android.content.Context context;

    /** Whether the widget picker may open for the feeds' request; the home page has no widget picker in the build yet. */
    public boolean allows(Object request, boolean widgetMode) {
        return false;
    }
}
