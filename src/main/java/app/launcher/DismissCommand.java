package app.launcher;

import android.view.View;

/** Dismisses a view on request (the accessibility dismiss action); false when the view cannot be dismissed. */
public interface DismissCommand {
    boolean dismissView(View view);
}
