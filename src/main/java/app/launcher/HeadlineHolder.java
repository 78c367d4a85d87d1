package app.launcher;

import android.view.View;

/** A large headline row; the mask's bit 2 picks the centered style. */
public class HeadlineHolder extends TextHolder {
    public final boolean large;

    public HeadlineHolder(ViewBinder binder, View view, boolean large, int mask) {
        super(binder, view, (mask & 4) != 0);
        this.large = large;
        if (textView != null && large) {
            textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 28f);
        }
    }
}
