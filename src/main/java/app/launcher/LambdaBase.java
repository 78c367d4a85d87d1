package app.launcher;

import kotlin.jvm.internal.Lambda;

/** The app's name for kotlin's Lambda: a function object of a given arity. */
public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
