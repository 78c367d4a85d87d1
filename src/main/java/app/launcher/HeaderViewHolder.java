package app.launcher;

import android.view.View;

/** The view holder of a list's header row. */
public class HeaderViewHolder extends ItemViewHolder2 {
    public HeaderViewHolder(ViewBinder binder, View view, boolean performInjection) {
        super(binder, view, performInjection);
    }
}
