package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** A dialog that can open help (articles, settings): the screen it belongs to and the scope its work runs in. */
public class HelpLauncher extends DialogHost {
    public HostScreen screen;
    public CoroutineScope weatherState;
    /** The context help is started from. */
    public final Context id;

    public HelpLauncher(Context context) {
        super(context);
        this.id = context;
    }
}
