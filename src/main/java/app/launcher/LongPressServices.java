package app.launcher;

import android.view.View;
import android.widget.Toast;

/** Long presses on the icon picker's icons: shows the icon's name (its view's description); true when shown. */
public enum LongPressServices implements SuspendFunction {
    DEFAULT;

    @Override
    public Object invoke(Object view, Object item) {
        CharSequence name = ((View) view).getContentDescription();
        if (name == null || name.length() == 0) {
            return false;
        }
        Toast.makeText(((View) view).getContext(), name, Toast.LENGTH_SHORT).show();
        return true;
    }
}
