package app.launcher;

import java.util.Objects;

import kotlin.jvm.internal.FunctionBase;

/**
 * The app's function reference: a function object that stands for a named method of its receiver (equal to another
 * reference to the same method of the same receiver).
 */
public abstract class FunctionRefBase implements FunctionBase<Object> {
    protected final Object receiver;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;

    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    /** A reference to a method of the given receiver, with no flags. */
    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature) {
        this(arity, receiver, owner, name, signature, 0);
    }

    /** A reference to a method of the given receiver. */
    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FunctionRefBase)) return false;
        FunctionRefBase ref = (FunctionRefBase) other;
        return Objects.equals(owner, ref.owner) && name.equals(ref.name) && signature.equals(ref.signature)
                && Objects.equals(receiver, ref.receiver);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
