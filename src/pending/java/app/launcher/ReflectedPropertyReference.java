/*
 * Property reference with no bound receiver. invoke reads the property from the given object
 * through get, and toKotlinProperty returns this same reference.
 */
package app.launcher;

public abstract class ReflectedPropertyReference extends PropertyReferenceBase implements PropertyAccessor {
    public ReflectedPropertyReference(Class owner, String name, String signature) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object thisRef) {
        return get(thisRef);
    }

    @Override
    public final ReflectedProperty toKotlinProperty() {
        ClassLookup.INSTANCE.getClass();
        return this;
    }
}
