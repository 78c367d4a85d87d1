package app.launcher;

/** WrapperSource. */
public interface WrapperSource {
    // implemented by: TriggerRegistrar.java
}
