package app.launcher;

/** DeferredState. */
public class DeferredState {
    // app/launcher/ResultDeferred.java:13  if (deferredState.done) return;
    public boolean done;
    // app/launcher/ResultDeferred.java:32  deferredState.error = exception;
    public Object error;
    // app/launcher/ResultDeferred.java:18  ((ResultListener)deferredState.listener).onResult(deferredState);
    public ResultListener listener;
    // app/launcher/ResultDeferred.java:10  Object lock = deferredState.lock;
    public Object lock;
    // app/launcher/ResultDeferred.java:15  deferredState.value = obj;
    public Object value;
}
