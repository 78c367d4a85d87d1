package app.launcher;




/** WidgetBindContext. */
public class WidgetBindContext {
    // app/launcher/WallpaperCollectionLambda.java:307  WidgetSize widgetSize = ((WidgetBinder) bindContext.binder)
    public WidgetBinder binder;
    // app/launcher/WallpaperCollectionLambda.java:311  / bindContext.context.getResources().getDisplayMetrics().density);
    public android.content.Context context;
}
