/*
 * Holds four collaborators, a coroutine scope provider, a worker provider, a dock and an id
 * lookup, in final fields with no behaviour.
 */
package app.launcher;

public final class ServiceBundle2 {
    public final CoroutineScopeProvider primary;
    public final WorkerProvider secondary;
    public final Dock tertiary;
    public final IdLookup quaternary;

    public ServiceBundle2(CoroutineScopeProvider primary, WorkerProvider secondary, Dock dock, IdLookup idLookup) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = dock;
        this.quaternary = idLookup;
    }
}
