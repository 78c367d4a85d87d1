package app.launcher;

import android.content.Context;

/** What the survey prompt row is built in: the context and the factory of the prompt rows (as prompter). */
public class PromptHost extends BasePromptContext {
    public final DialogFactory prompter;

    public PromptHost(Context context, DialogFactory factory) {
        super(context, factory);
        this.prompter = factory;
    }
}
