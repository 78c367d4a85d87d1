package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable span of text that runs its action (any callback shape) with the clicked view. */
public class ClickSpan extends ClickableSpan {
    public final Object action;

    public ClickSpan(Object action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        DialogBuilder.invoke(action, widget, null);
    }
}
