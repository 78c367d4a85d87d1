/*
 * Callback that casts its argument to CategorySection and returns ListUtils.flatten of its items;
 * INSTANCE is a shared instance.
 */
package app.launcher;

public final class FlattenFunction extends ArityFunction implements Callback {
    public static final FlattenFunction INSTANCE = new FlattenFunction(1);

    public FlattenFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return ListUtils.flatten((Iterable) ((CategorySection) obj).items);
    }
}
