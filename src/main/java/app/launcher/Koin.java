package app.launcher;

/** The app's handle on its Koin graph (a real org.koin.core.Koin): the scopes it resolves through, start and close. */
public final class Koin {
    public final org.koin.core.Koin koin;
    public final ScopeRegistry registry;

    public Koin(org.koin.core.Koin koin) {
        this.koin = koin;
        this.registry = new ScopeRegistry(new Scope(koin.getScopeRegistry().getRootScope()));
    }

    /** Creates the instances declared to be created at start, once every module is loaded. */
    public void finishStart() {
        koin.createEagerInstances();
    }

    public void close() {
        koin.close();
    }
}
