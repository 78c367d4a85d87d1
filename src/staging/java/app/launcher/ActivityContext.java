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

    /** Where sheets are added: the activity's root view. */
    default ViewGroup findSheetContainer() {
        return getRootView();
    }

    default View rootView() {
        return getRootView();
    }
}
