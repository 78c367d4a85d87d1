package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/** A launcher activity as its screens, sheets and dialogs use it (BaseLauncherActivity is one). */
public interface ActivityContext extends DelegateState {
    String getString(int resId);

    CharSequence getText(int resId);

    LayoutInflater getLayoutInflater();

    InputMethodManager getInputMethodManager();

    void returnToHome();

    /** Whether the activity's root view is still attached to its window (it may still be sent home). */
    default boolean isAttachedToScreen() {
        ViewGroup root = getRootView();
        return root != null && root.isAttachedToWindow();
    }

    /** Where sheets are added: the activity's root view. */
    default ViewGroup findSheetContainer() {
        return getRootView();
    }

    default View rootView() {
        return getRootView();
    }
}
