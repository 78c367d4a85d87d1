package app.launcher;

import android.content.Context;

/** A request to show a dialog: the dialog being built, the factory that builds its tiles, and the host it is shown in. */
public class DialogRequest extends DialogHost {
    /** The dialog factory the request's tiles are built with (DialogFactory). */
    public final Object item;
    public final DialogFactory host;

    public DialogRequest(Context context, DialogFactory factory) {
        super(context);
        this.item = factory;
        this.host = factory;
    }
}
