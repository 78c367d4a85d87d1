/*
 * A two-argument function object whose single shared instance resolves a PurchaseConfig through
 * the Registry passed first and returns a new RestoreState built from it.
 */
package app.launcher;

public final class ItemMapper extends ArityFunction implements SuspendFunction {
    public static final ItemMapper instance = new ItemMapper(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Registry factory = (Registry) obj;
        DefinitionParameters params = (DefinitionParameters) obj2;
        return new RestoreState((PurchaseConfig) factory.resolve(null, ClassReferences.of(PurchaseConfig.class), null));
    }

    public ItemMapper(int i) {
        super(i);
    }
}
