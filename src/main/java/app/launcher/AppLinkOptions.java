package app.launcher;

/** The state of the lock-screen action setting: whether it is on and whether the device supports it. */
public class AppLinkOptions {
    public boolean lockScreenActionEnabled;
    public boolean supported;

    public AppLinkOptions(boolean lockScreenActionEnabled, boolean supported) {
        this.lockScreenActionEnabled = lockScreenActionEnabled;
        this.supported = supported;
    }
}
