package app.launcher;




/** ActionPolicy. */
public class ActionPolicy {
    // app/launcher/WallpaperCollectionLambda.java:317  WidgetSize widgetSize = ((WidgetBinder) actionPolicy.binder)
    public WidgetBinder binder;
    // app/launcher/WallpaperCollectionLambda.java:321  / actionPolicy.context.getResources().getDisplayMetrics().density);
    public android.content.Context context;
}
