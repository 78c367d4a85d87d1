package app.launcher;

import android.content.Context;

/** LoadIconBlock. */
public class LoadIconBlock {
    public AppWidgetItem arg0;
    public Context context;
    public Object continuation;
    public boolean force;
    // app/launcher/AppWidgetItem.java:92  return CoroutineLauncher.withContext(callback, DispatcherHolder.DEFAULT, new LoadIconBlock(this, context, force, null));
    public LoadIconBlock(AppWidgetItem arg0, Context context, boolean force, Object continuation) {
        this.arg0 = arg0;
        this.context = context;
        this.force = force;
        this.continuation = continuation;
    }
    // app/launcher/ItemInfoPage.java:36  return CoroutineUtils.withContext(continuation, DispatcherProvider.IO, new LoadIconBlock(this, context, null));
    public LoadIconBlock(ItemInfoPage arg0, Context context, Object continuation) {
        this.arg0 = arg0;
        this.context = context;
        this.continuation = continuation;
    }
}
