package app.launcher;

/** Provides an instance (made once, or each time, as the provider decides). */
public interface InstanceProvider {
    Object get();
}
