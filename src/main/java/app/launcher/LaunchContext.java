package app.launcher;

/** The device's connection as the purchase flows ask it. */
public interface LaunchContext {
    /** Whether the device is online. */
    boolean isConnected();
}
