package app.launcher;

import android.content.Context;

/** What an onboarding tip row is built in: the context and the factory of the prompt rows (as host). */
public class TipContext extends BasePromptContext {
    public final DialogFactory host;

    public TipContext(Context context, DialogFactory factory) {
        super(context, factory);
        this.host = factory;
    }
}
