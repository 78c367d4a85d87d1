package app.launcher;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/** Notes when the keyboard's insets became controllable (so that it can be hidden with an animation). */
public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean controllable;

    public InsetsChangeListener(AtomicBoolean controllable) {
        this.controllable = controllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        controllable.set((typeMask & android.view.WindowInsets.Type.ime()) != 0);
    }
}
