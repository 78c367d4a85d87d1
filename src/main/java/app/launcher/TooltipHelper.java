/*
 * Sets a view's tooltip text through the platform View setter.
 */
package app.launcher;

import android.view.View;

public abstract class TooltipHelper {
    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
