/*
 * Static helpers that set the enter or exit Transition on a PopupWindow, each forwarding straight
 * to the matching PopupWindow setter.
 */
package app.launcher;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitionUtils {
    public static void applyExitTransition(PopupWindow popupWindow, Transition exitTransition) {
        popupWindow.setExitTransition(exitTransition);
    }

    public static void applyEnterTransition(PopupWindow popupWindow, Transition enterTransition) {
        popupWindow.setEnterTransition(enterTransition);
    }
}
