/*
 * Two-argument factory that resolves an ActivityRef from the Scope passed first, ignores the
 * second argument, and builds an ObserverRegistry over that ref's store, read through a
 * StoreHolder cast.
 */
package app.launcher;

public final class ParcelFunction extends LambdaBase implements SuspendFunction {
    public static final ParcelFunction INSTANCE = new ParcelFunction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ActivityRef activityRef = (ActivityRef) single.resolve(null, ClassKey.of(ActivityRef.class), null);
        return new ObserverRegistry(((StoreHolder) activityRef).store);
    }

    public ParcelFunction(int i) {
        super(i);
    }
}
