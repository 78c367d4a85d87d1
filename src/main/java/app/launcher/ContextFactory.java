package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Makes the context-bound stores of the app: kind 1 the preferences of the app's store; as a dependency it carries
 * the context and the stores item edits go to.
 */
public final class ContextFactory implements Function0<Object> {
    public final Context context;
    public final int kind;
    public Object itemStore;
    public Object labelStore;
    public Object iconStore;
    public Object notifier;
    public Object workScope;

    public ContextFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SharedPreferences store = context.getSharedPreferences(context.getPackageName() + "_store", Context.MODE_PRIVATE);
        return store;
    }
}
