package app.launcher;

import android.content.Context;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a callback to a LiveData observer (kind, callback); or, for the prompt registry, carries what a prompt row
 * is built with (context, the registry entry, the dialog factory).
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 callback;
    public final Context context;
    public final Config entry;
    public final DialogFactory factory;

    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.context = null;
        this.entry = null;
        this.factory = null;
    }

    public ObserverAdapter(Context context, Config entry, DialogFactory factory) {
        this.kind = -1;
        this.callback = null;
        this.context = context;
        this.entry = entry;
        this.factory = factory;
    }

    @Override
    public void onChanged(Object value) {
        if (callback != null) {
            callback.invoke(value);
        }
    }
}
