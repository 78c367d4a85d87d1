package app.launcher;

/** Binds the launcher's services: the service host with the launcher repository. */
public final class ServiceBinder {
    public final ServiceHost host;
    public final LauncherRepository repository;
    public ServiceComponent serviceComponent;

    public ServiceBinder(ServiceHost host, LauncherRepository repository) {
        this.host = host;
        this.repository = repository;
    }

    public ServiceBinder(ServiceComponent serviceComponent) {
        this(null, null);
        this.serviceComponent = serviceComponent;
    }
}
