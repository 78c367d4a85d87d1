package app.launcher;

/**
 * Relays incoming calls to the listener's dispatcher rather than calling the listener directly.
 */
public final class LocationCallbackStub extends RpcStub {
    public final LocationListener callback;

    public LocationCallbackStub(LocationListener callback) {
        super("com.google.android.gms.location.ILocationCallback", 2);
        this.callback = callback;
    }

    @Override
    public final void dispatchEvent() {
        // Hand a notifier for this stub to the listener's dispatcher.
        ((CallbackDispatcher) callback.dispatcher).dispatch(new LocationNotifier(1, this));
    }
}
