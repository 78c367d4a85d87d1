/*
 * Singleton that forwards back-callback registration to Android's OnBackInvokedDispatcher, casting
 * its untyped arguments, so wrong types throw ClassCastException.
 */
package app.launcher;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCompat {
    public static final BackInvokedCompat INSTANCE = new BackInvokedCompat();

    public final void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final OnBackInvokedCallback createCallback(BackTarget target) {
        // Each call returns a fresh BackCallback wrapping target with code 0.
        return new BackCallback(0, target);
    }
}
