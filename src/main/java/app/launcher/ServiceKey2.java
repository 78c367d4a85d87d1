package app.launcher;

/** What items need to find their user: the profile manager (as the service graph gives it). */
public final class ServiceKey2 {
    public final Object profileManager;

    public ServiceKey2(Object profileManager) {
        this.profileManager = profileManager;
    }

    /** What the launcher's items are made with (context, icon cache, ...): the fixed drawer items need it. */
    public FirstValue dependencies;

    public ServiceKey2(Object profileManager, FirstValue dependencies) {
        this.profileManager = profileManager;
        this.dependencies = dependencies;
    }
}
