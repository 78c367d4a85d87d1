package app.launcher;




public class WidgetBindContext {
    public WidgetBinder binder;
    public android.content.Context context;
}
