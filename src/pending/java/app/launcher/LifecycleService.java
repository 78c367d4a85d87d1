/*
 * Android service that reports its own callbacks as lifecycle events through a dispatcher, so it
 * can serve as a LifecycleOwner whose lifecycle is the dispatcher's registry.
 */
package app.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final LifecycleDispatcher dispatcher = new LifecycleDispatcher(this);

    /**
     * Binding counts as a start, and returning null gives clients no binder interface.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        dispatcher.dispatchEvent(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        dispatcher.dispatchEvent(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Destroy reports stop before destroy, and in every callback here the events are sent
        // before the superclass call.
        dispatcher.dispatchEvent(LifecycleEvent.ON_STOP);
        dispatcher.dispatchEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        dispatcher.dispatchEvent(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (LifecycleRegistry) dispatcher.registry;
    }
}
