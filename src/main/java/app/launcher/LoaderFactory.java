package app.launcher;

import android.content.Context;

/** Makes the loaders of a source: the context they load with and who hears of their items. */
public class LoaderFactory {
    public final Context context;
    public final Object callbacks;

    public LoaderFactory(Context context, Object callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }
}
