package app.launcher;

import app.ProContext;

/** What the purchase screen builds the "server not reachable" sheet with (provided by the graph). */
public final class ProPurchaseState {
    public final ProContext config;

    public ProPurchaseState(ProContext config) {
        this.config = config;
    }
}
