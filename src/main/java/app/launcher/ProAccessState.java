package app.launcher;

import app.NetworkSettingsOpener;
import app.ProContext;

/** What the purchase screen builds the "no network" sheet with: its settings button opens the network panel. */
public final class ProAccessState {
    public final ProContext config;
    public final NetworkSettingsOpener handler;

    public ProAccessState(ProContext config, NetworkSettingsOpener handler) {
        this.config = config;
        this.handler = handler;
    }
}
