/*
 * Relays each pause flag to the host's repository as a message with code 1 and the boxed flag as
 * its payload.
 */
package app.launcher;

public final class HandlerStateSink implements PauseListener {
    public final StateHandlerHost host;

    public HandlerStateSink(StateHandlerHost host) {
        this.host = host;
    }

    @Override // app.launcher.PauseListener
    public final void postFlag(boolean flag) {
        StateHandlerHost host = this.host;
        host.repository.sendMessage(host.repository.obtainMessage(1, Boolean.valueOf(flag)));
    }
}
