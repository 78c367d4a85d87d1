package app.launcher;

/** The app-update component: built once per process (see ScopedTask case 25), it provides the update manager. */
public class FirstStartParams {
    /** The process's component, once built. */
    public static FirstStartParams instance;

    // app/launcher/ScopedTask.java:206  return (BackendPlayer) ((InstanceProvider) firstStartParams.provider).get();
    public final InstanceProvider provider;

    public FirstStartParams(InstanceProvider provider) {
        this.provider = provider;
    }
}
