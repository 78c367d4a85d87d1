package app.launcher;

/** FirstStartParams. */
public class FirstStartParams {
    // app/launcher/ScopedTask.java:206  return (BackendPlayer) ((InstanceProvider) firstStartParams.provider).get();
    public InstanceProvider provider;
}
