/*
 * Text transformation that shows text in upper case using the locale held in the public field, and
 * ignores focus changes.
 */
package app.launcher;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Converting to String drops any spans on the text; null text stays null.
        return charSequence != null ? charSequence.toString().toUpperCase(this.locale) : null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {
    }
}
