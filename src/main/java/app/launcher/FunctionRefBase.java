package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** The app's name for kotlin's FunctionReferenceImpl: a function object that stands for a named method. */
public abstract class FunctionRefBase extends FunctionReferenceImpl {

    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A reference to a method of the given receiver, with no flags. */
    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    /** A reference to a method of the given receiver. */
    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
