package app.launcher;

/** TriggerSource. */
public interface TriggerSource {
    // implemented by: TriggerRegistrar.java
}
