package app.launcher;

/** ImageItemCoroutine. */
public class ImageItemCoroutine {
    public ImageItemView item;
    public Object continuation;
    // app/launcher/LauncherLambda.java:352  Coroutines.launch(LifecycleScopes.scopeOf((ActivityContext) target), null, new ImageItemCoroutine(item, null), 3);
    public ImageItemCoroutine(ImageItemView item, Object continuation) {
        this.item = item;
        this.continuation = continuation;
    }
}
