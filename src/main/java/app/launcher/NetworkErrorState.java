package app.launcher;

import app.ProContext;

/** What the purchase screen builds the verification sheet with (provided by the graph). */
public final class NetworkErrorState {
    public final ProContext config;

    public NetworkErrorState(ProContext config) {
        this.config = config;
    }
}
