/*
 * A single shared provider whose get reads the value field of a LazyValue, built from a new
 * ValueFactory, directly without calling any method on it.
 */
package app.launcher;

public final class SingletonProvider2 implements InstanceProvider {
    public static final SingletonProvider2 INSTANCE;
    public final LazyValue holder;

    static {
        INSTANCE = new SingletonProvider2();
    }

    public SingletonProvider2() {
        ValueFactory factory = new ValueFactory();
        this.holder = new LazyValue(factory);
    }

    @Override
    public final Object get() {
        return this.holder.value;
    }
}
