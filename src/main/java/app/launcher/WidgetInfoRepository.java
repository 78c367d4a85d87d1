package app.launcher;

/** Gives the provider info of a placed widget. */
public interface WidgetInfoRepository {
    WidgetInfo getInfo(AppWidgetItem item);
}
