package dralalio.launcher.lock_screen;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

/**
 * The launcher's accessibility service: it reads no events and exists to lock the screen (the global lock action)
 * for LockScreenActionController. It must be declared in the manifest with BIND_ACCESSIBILITY_SERVICE.
 */
public final class LockScreenService extends AccessibilityService {
    /** The running service while it is connected, or null. */
    public static volatile WeakReference<LockScreenService> lockScreenService;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        lockScreenService = new WeakReference<>(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        WeakReference<LockScreenService> ref = lockScreenService;
        if (ref != null && ref.get() == this) {
            lockScreenService = null;
        }
        super.onDestroy();
    }
}
