package app.launcher;

/** The app's Dock: the feature and Pro state (see AccessibilityStateProvider). */
public class DockImpl extends AccessibilityStateProvider {
    public DockImpl(CallbackState account, Marker8 remoteConfig, PurchaseRepository purchases) {
        super(account, remoteConfig, purchases);
    }

    /** The remote feature state, as the media section names it. */
    public AccessibilityState getCurrentState() {
        return getState();
    }
}
