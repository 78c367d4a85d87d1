package app.launcher;

import android.content.Context;
import android.view.View;

/** A popup menu's controller: the view it opens at and the context it runs in. */
public class MenuController {
    public final View anchor;
    public final Context context;
    /** Shows the menu at the view. */
    public final Runnable show;

    public MenuController(View anchor, Context context, Runnable show) {
        this.anchor = anchor;
        this.context = context;
        this.show = show;
    }
}
