package app.launcher;

/** InstanceProvider. */
public interface InstanceProvider {
    // implemented by: ProviderHolder.java
    // app/launcher/ScopedTask.java:206  return (BackendPlayer) ((InstanceProvider) firstStartParams.provider).get();
    InstanceProvider get();
}
