/*
 * Tells whether a Spannable is already an Android PrecomputedText instance.
 */
package app.launcher;

import android.text.PrecomputedText;
import android.text.Spannable;

public final class PrecomputedTextChecker extends BundleFactory {
    @Override
    public final boolean isPrecomputed(final Spannable spannable) {
        return spannable instanceof PrecomputedText;
    }
}
