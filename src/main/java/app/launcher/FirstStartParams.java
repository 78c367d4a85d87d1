package app.launcher;

/** The app-update component: built once per process (see ScopedTask case 25), it provides the update manager. */
public class FirstStartParams {
    /** The process's component, once built. */
    public static FirstStartParams instance;

    public final InstanceProvider provider;

    public FirstStartParams(InstanceProvider provider) {
        this.provider = provider;
    }
}
