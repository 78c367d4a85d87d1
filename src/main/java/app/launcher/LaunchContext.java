package app.launcher;

/** The device's connection as the purchase flows ask it, and the app's onboarding flags. */
public interface LaunchContext {
    /** Whether the device is online. */
    boolean isConnected();

    /** Sets or clears the onboarding flag; whether it changed. */
    boolean setFlag(boolean enabled, long flag);
}
