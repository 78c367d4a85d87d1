package app.launcher;

import android.content.Context;

/** What the item store's channel-version row is built in: the context and the factory of the prompt rows. */
public class HashContext extends BasePromptContext {
    public HashContext(Context context, DialogFactory factory) {
        super(context, factory);
    }
}
