package app.launcher;

import android.view.View;

/** A row that shows a loading animation. */
public class LoadingHolder extends ItemViewHolder2 {
    public LoadingHolder(ViewBinder binder, View view, boolean inject) {
        super(binder, view, inject);
    }
}
