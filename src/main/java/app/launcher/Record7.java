package app.launcher;

public final class Record7 {
    public final ConfigHolder2 configHolder;
    public final Cache cache;
    public final CoroutineScopeProvider coroutineScopeProvider;
    public final ManagedProfileListener managedProfileListener;
    public final HostContext hostContext;
    public final ErrorHandler errorHandler;
    public final Dispatcher dispatcher;

    public Record7(ConfigHolder2 configHolder, Cache cache, CoroutineScopeProvider coroutineScopeProvider, ManagedProfileListener managedProfileListener, HostContext hostContext, ErrorHandler errorHandler, Dispatcher dispatcher) {
        this.configHolder = configHolder;
        this.cache = cache;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.managedProfileListener = managedProfileListener;
        this.hostContext = hostContext;
        this.errorHandler = errorHandler;
        this.dispatcher = dispatcher;
    }
}
