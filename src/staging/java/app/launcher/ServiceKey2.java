package app.launcher;

/** What items need to find their user: the profile manager (as the service graph gives it). */
public final class ServiceKey2 {
    public final Object profileManager;

    public ServiceKey2(Object profileManager) {
        this.profileManager = profileManager;
    }
}
