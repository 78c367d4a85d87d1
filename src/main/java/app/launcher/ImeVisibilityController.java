/*
 * Hides and shows the on-screen keyboard through a window insets controller. The stored controller
 * is used first, then the root view's controller, and the base class behavior is used when neither
 * exists. Hiding also asks the input method manager directly, unless the flag handed to a
 * controllable-insets listener has turned true by the time that listener is registered.
 */
package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends ImeControllerBase {
    public WindowInsetsController insetsController;
    public View rootView;

    @Override // app.launcher.ImeControllerBase
    public final void hideIme() {
        View view = this.rootView;
        WindowInsetsController windowInsetsController = this.insetsController;
        // The explicit controller wins. The view's controller is looked up only when none was set,
        // and the result stays null if the view is absent too.
        if (windowInsetsController == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsChangeListener insetsChangeListener = new InsetsChangeListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsChangeListener);
            // The flag starts false and is read right after the listener is registered. So the
            // input method manager hides the keyboard unless the listener set the flag in the
            // meantime; a null view skips this step.
            if (!atomicBoolean.get() && view != null) {
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before the insets hide, so it stays attached only for the
            // check above.
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangeListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideIme();
    }

    @Override // app.launcher.ImeControllerBase
    public final void showIme() {
        WindowInsetsController windowInsetsController;
        View view = this.rootView;
        // Below API 33 the input method service is queried before showing. From API 33 on, this
        // query is skipped.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            Object systemService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).isActive();
        }
        WindowInsetsController windowInsetsController2 = this.insetsController;
        if (windowInsetsController2 == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        } else {
            windowInsetsController = windowInsetsController2;
        }
        // With no controller at all, the base class shows the keyboard instead.
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        } else {
            super.showIme();
        }
    }


    public ImeVisibilityController(View view) {
        super(view);
    }
}
