package app.launcher;

import kotlin.jvm.internal.Lambda;

/** The app's name for kotlin's Lambda: a function object of a given arity. */
public abstract class BaseLambda extends Lambda<Object> {

    public BaseLambda(int arity) {
        super(arity);
    }
}
