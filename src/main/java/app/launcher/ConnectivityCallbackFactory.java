package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a screen, sheet or view starts its work in (cancelled with it). */
public interface ConnectivityCallbackFactory extends CoroutineScope {

    /** The given scope under this name. */
    static ConnectivityCallbackFactory of(CoroutineScope scope) {
        if (scope instanceof ConnectivityCallbackFactory) {
            return (ConnectivityCallbackFactory) scope;
        }
        return scope::getCoroutineContext;
    }
}
