package app.launcher;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/** The app's handle on its Koin graph (a real org.koin.core.Koin): the scopes it resolves through, start and close. */
public final class Koin {
    public final KoinApplication application;
    public final org.koin.core.Koin koin;
    public final ScopeRegistry registry;
    public final ScopeRegistry container;
    /** The same registry under the name some callers read. */
    public final ScopeRegistry scopeRegistry;
    public final Scope scope;

    public Koin(KoinApplication application) {
        this.application = application;
        this.koin = application.getKoin();
        this.scope = new Scope(koin.getScopeRegistry().getRootScope(), this);
        this.registry = new ScopeRegistry(scope);
        this.container = registry;
        this.scopeRegistry = registry;
    }

    /** Creates the instances declared to be created at start, once every module is loaded; Koin's own callers see it too. */
    public void finishStart() {
        GlobalContext.INSTANCE.startKoin(application);
        koin.createEagerInstances();
    }

    public void close() {
        GlobalContext.INSTANCE.stopKoin();
        koin.close();
    }
}
