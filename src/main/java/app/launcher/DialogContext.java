package app.launcher;

import android.content.Context;

/** What a notification prompt row is built in: the context and the factory of the prompt rows. */
public class DialogContext extends BasePromptContext {
    /** The factory of the prompt rows (the name some prompts use). */
    public final DialogFactory host;

    public DialogContext(Context context, DialogFactory factory) {
        super(context, factory);
        this.host = factory;
    }
}
