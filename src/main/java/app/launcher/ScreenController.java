package app.launcher;

public class ScreenController {
    public Object scope;
    public Clock3 clock;
    public LauncherScope launcherScope;
    public Dock dock;
    public ActivityRef activityRef;
    public AppContext2 appContext;
    public Marker4 locationSettings;
    public ErrorHandler errorHandler;
    public LogSink logSink;
    public ProductCatalog productCatalog;
    public FourthSlotType fourthSlotType;

    public ScreenController() {
    }

    public ScreenController(Clock3 clock, LauncherScope launcherScope, Dock dock, ActivityRef activityRef, AppContext2 appContext, Marker4 locationSettings, ErrorHandler errorHandler, LogSink logSink, ProductCatalog productCatalog, FourthSlotType fourthSlotType) {
        this.clock = clock;
        this.launcherScope = launcherScope;
        this.dock = dock;
        this.activityRef = activityRef;
        this.appContext = appContext;
        this.locationSettings = locationSettings;
        this.errorHandler = errorHandler;
        this.logSink = logSink;
        this.productCatalog = productCatalog;
        this.fourthSlotType = fourthSlotType;
    }
}
