package app.launcher;

import kotlin.jvm.internal.Lambda;

/** The app's name for kotlin's Lambda: a function object of a given arity. */
public abstract class ArityFunction extends Lambda<Object> {

    public ArityFunction(int arity) {
        super(arity);
    }
}
