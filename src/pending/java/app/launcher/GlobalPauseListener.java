/*
 * Pauses request controllers: while holding RequestManager.lock, it walks every registered
 * RequestManager already flagged paused and calls pause() on each held request's controller
 * resource; a false argument pauses nothing.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class GlobalPauseListener implements PauseListener {
    public static final AtomicReference<Object> pendingRequest = new AtomicReference();

    @Override
    public void setPaused(boolean paused) {
        synchronized (RequestManager.lock) {
            // Loops over a copy of the registry values rather than the live collection.
            for (RequestManager requestManager : new ArrayList<>(
                    RequestManager.requestManagers.values())) {
                if (!requestManager.paused.get())
                    continue;
                for (RequestHolder requestHolder : requestManager.requests) {
                    if (paused) {
                        // The controller comes from the holder's own manager reference, not from
                        // the outer loop variable.
                        Resource resource = requestHolder.requestManager.controllerRef.get();
                        resource.pause();
                    }
                }
            }
        }
    }
}
