package app.launcher;

/** QueryHandler. */
public class QueryHandler {
    // app/launcher/SearchFragment.java:64  handler.cache = new DividerItem(padding);
    public Object cache;
    // app/launcher/SearchFragment.java:61  LauncherState settings = (LauncherState) handler.settings;
    public LauncherState settings;
    public ComponentRegistry registry;
    public ProviderInfo providerInfo;
    public StateHolder stateHolder3;
    // app/launcher/SearchFragment.java:117  this.queryHandler = new QueryHandler(registry, providerInfo, stateHolder3);
    public QueryHandler(ComponentRegistry registry, ProviderInfo providerInfo, StateHolder stateHolder3) {
        this.registry = registry;
        this.providerInfo = providerInfo;
        this.stateHolder3 = stateHolder3;
    }
    // NOTE !! incompatible types: QueryHandler cannot be converted to LockScreenActionHandler | app/launcher/SearchFragment.java:123  UiUtils.addCallback(this.dock, handler);
}
