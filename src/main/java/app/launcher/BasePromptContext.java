package app.launcher;

import android.content.Context;

/** What a home screen prompt row is built in: the context and the factory of the prompt rows. */
public class BasePromptContext extends DialogHost {
    public final DialogFactory factory;

    public BasePromptContext(Context context, DialogFactory factory) {
        super(context);
        this.factory = factory;
    }
}
