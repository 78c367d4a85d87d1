package app.launcher;

/** ItemOpenTask. */
public class ItemOpenTask {
    public LabeledItem second;
    public Object continuation;
    public ScreenController controller;
    // app/launcher/WallpaperCollectionLambda.java:340  new ItemOpenTask(controller, (LabeledItem) second, null), 3);
    public ItemOpenTask(ScreenController controller, LabeledItem second, Object continuation) {
        this.controller = controller;
        this.second = second;
        this.continuation = continuation;
    }
}
