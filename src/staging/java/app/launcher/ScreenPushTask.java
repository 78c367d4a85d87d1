package app.launcher;

/** ScreenPushTask. */
public class ScreenPushTask {
    public Object continuation;
    public ScreenController first;
    public ScreenNavigationState arg1;
    // app/launcher/WallpaperCollectionLambda.java:332  new ScreenPushTask((ScreenController) first,
    public ScreenPushTask(ScreenController first, ScreenNavigationState arg1, Object continuation) {
        this.first = first;
        this.arg1 = arg1;
        this.continuation = continuation;
    }
}
