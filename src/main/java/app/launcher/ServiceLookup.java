/*
 * Shared two-argument function that resolves a FirstValue from the scope given first and wraps it
 * in a ValueHolder4; the second argument is ignored.
 */
package app.launcher;

public final class ServiceLookup extends LambdaBase implements TwoArgFunction {
    public static final ServiceLookup instance = new ServiceLookup(2);

    public ServiceLookup(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ValueHolder4((FirstValue) ((Scope) obj).resolve(null, ClassKey.of(FirstValue.class), null));
    }
}
