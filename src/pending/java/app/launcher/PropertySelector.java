/*
 * Shared arity-two function that reads the SettingsSnapshot resolved from a ComponentRegistry, its
 * first argument, and returns that snapshot's value; the second argument is ignored.
 */
package app.launcher;

public final class PropertySelector extends ArityFunction implements BinaryFunction {
    public static final PropertySelector INSTANCE = new PropertySelector(2);

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComponentRegistry componentRegistry = (ComponentRegistry) p0;
        return ((SettingsSnapshot) componentRegistry.resolve(null, ClassLookup.get(SettingsSnapshot.class), null)).value;
    }

    public PropertySelector(int i) {
        super(i);
    }
}
