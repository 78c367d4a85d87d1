package app.launcher;

/** Provides an instance (made once, or each time, as the provider decides). */
public interface InstanceProvider {
    // implemented by: ProviderHolder.java, SingletonProvider2.java
    // app/launcher/ScopedTask.java:206  return (BackendPlayer) ((InstanceProvider) firstStartParams.provider).get();
    Object get();
}
