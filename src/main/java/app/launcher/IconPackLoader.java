package app.launcher;

public class IconPackLoader {
    /** The repository of the icon pack applied (an IconPackRepository2), which tells the pack's package. */
    public Object colorResolver;

    public AppHost appHost;
    public IconPackRepository iconPackRepository;
    public FlowSource flowSource;
    public Actions actions;
    public ScreenStackController screenStackController;
    public Cache cache;
    public ThemeSource themeSource;
    public ClockRepository clockRepository;
    public Dispatcher dispatcher;

    public IconPackLoader() {
    }

    /** The icon pack screen's loader as the graph makes it (ProviderFactory case 1). */
    public IconPackLoader(AppHost appHost, IconPackRepository iconPackRepository, FlowSource flowSource, Actions actions,
                          ScreenStackController screenStackController, Cache cache, ThemeSource themeSource,
                          ClockRepository clockRepository, Dispatcher dispatcher) {
        this.appHost = appHost;
        this.iconPackRepository = iconPackRepository;
        this.flowSource = flowSource;
        this.actions = actions;
        this.screenStackController = screenStackController;
        this.cache = cache;
        this.themeSource = themeSource;
        this.clockRepository = clockRepository;
        this.dispatcher = dispatcher;
    }
}
