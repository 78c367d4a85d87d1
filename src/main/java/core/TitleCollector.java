package core;

import app.launcher.FlowHost;
import app.launcher.ProviderInfo;

/** What a dialog the flow host shows works with: the host, the host's navigation state and its listener. */
public final class TitleCollector implements ProviderInfo {
    public final FlowHost host;
    public final Object state;
    public final Object listener;

    public TitleCollector(FlowHost host, Object state, Object listener) {
        this.host = host;
        this.state = state;
        this.listener = listener;
    }
}
