/*
 * Starts with a default state, a default event handler and an empty listener list, then registers
 * a listener wrapping itself on the marker. The marker must be a DoubleCheckProvider, or the cast
 * throws ClassCastException.
 */
package app.launcher;

import java.util.ArrayList;

public final class StateHolder4 {
    public volatile HolderState _state;
    public final ArrayList listeners;
    public volatile EventHandler _eventHandler;

    public StateHolder4(Marker9 marker9) {
        DefaultHolderState obj = new DefaultHolderState();
        DefaultEventHandler eventHandler = new DefaultEventHandler(12);
        this._state = obj;
        this.listeners = new ArrayList();
        this._eventHandler = eventHandler;
        final StateHolderListener listener = new StateHolderListener(this);
        DoubleCheckProvider provider = (DoubleCheckProvider) marker9;
        provider.addListener(listener);
    }
}
