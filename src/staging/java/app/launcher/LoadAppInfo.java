package app.launcher;

/** LoadAppInfo. */
public class LoadAppInfo {
    public BoundsReceiver arg0;
    public Object continuation;
    public String packageName;
    // app/launcher/BoundsReceiver.java:61  return Coroutines.withContext(completion, DispatcherHolder.IO, new LoadAppInfo(this, packageName, null));
    public LoadAppInfo(BoundsReceiver arg0, String packageName, Object continuation) {
        this.arg0 = arg0;
        this.packageName = packageName;
        this.continuation = continuation;
    }
}
