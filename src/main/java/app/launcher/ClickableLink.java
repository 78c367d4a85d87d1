/*
 * Forwards a click on a span of text to the stored callback, passing along the clicked view.
 */
package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLink extends ClickableSpan {
    public final Callback callback;

    public ClickableLink(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(view);
    }
}
