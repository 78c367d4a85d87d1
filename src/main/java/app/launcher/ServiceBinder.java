package app.launcher;

/** Binds the launcher's services: the service host with the launcher repository. */
public final class ServiceBinder {
    public final ServiceHost host;
    public final LauncherRepository repository;

    public ServiceBinder(ServiceHost host, LauncherRepository repository) {
        this.host = host;
        this.repository = repository;
    }
}
