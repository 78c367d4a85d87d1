package app.launcher;

import java.util.Objects;

/**
 * A bound method reference usable as a one-argument Callback (kotlin's FunctionReferenceImpl cannot also be one): its
 * receiver and the method it names (owner, name, JVM signature); two are equal when all of these are.
 */
public abstract class CallbackReference extends LambdaBase {
    protected final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public CallbackReference(int arity, Object receiver, Class<?> owner, String name, String signature) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        CallbackReference ref = (CallbackReference) other;
        return Objects.equals(receiver, ref.receiver) && Objects.equals(owner, ref.owner)
                && Objects.equals(name, ref.name) && Objects.equals(signature, ref.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(receiver, owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name + " (bound to " + receiver + ")";
    }
}
