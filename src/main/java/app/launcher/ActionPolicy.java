package app.launcher;




public class ActionPolicy {
    public WidgetBinder binder;
    public android.content.Context context;
}
