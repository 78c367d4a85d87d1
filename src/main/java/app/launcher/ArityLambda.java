package app.launcher;

import kotlin.jvm.internal.Lambda;

/** A function object of a given arity (kotlin's Lambda under the name these classes use). */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
