package app.launcher;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** The activity a popup is shown in: it gives the popup its context and the keyboard. */
public interface PopupOwnerActivity {
    Context getContext();

    default InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
