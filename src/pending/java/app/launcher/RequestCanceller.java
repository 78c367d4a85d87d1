/*
 * Cancels one WallpaperEvent request in a registry. It removes the request from the pending
 * requests and clears the registry's current slot if it held this request. It then drops this
 * canceller from the request's listeners and releases and clears the request's token.
 */
package app.launcher;

public final class RequestCanceller implements Cancellable {
    public final EnabledCallbacks registry;
    public final WallpaperEvent request;

    public RequestCanceller(EnabledCallbacks registry, WallpaperEvent request) {
        this.registry = registry;
        this.request = request;
    }

    @Override
    public final void cancel() {
        EnabledCallbacks registry = this.registry;
        registry.requests.remove(this.request);
        if (ObjectUtils.equals(registry.current, this.request)) {
            this.request.getClass();
            registry.current = null;
        }
        this.request.listeners.remove(this);
        Releasable token = this.request.token;
        // A null token is skipped, and the token is nulled afterwards, so a second cancel releases
        // nothing.
        if (token != null) {
            token.release();
        }
        this.request.token = null;
    }
}
