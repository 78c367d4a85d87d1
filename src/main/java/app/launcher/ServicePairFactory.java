/*
 * Resolves a FirstValue and a SecondValue from the given Scope by class key and pairs them in a
 * new ResourcePair. The second argument is ignored.
 */
package app.launcher;

public final class ServicePairFactory extends BaseLambda implements SuspendFunction {
    public static final ServicePairFactory INSTANCE = new ServicePairFactory(2);

    @Override
    public final Object invoke(Object scopeArg, Object parameters) {
        Scope scope = (Scope) scopeArg;
        return new ResourcePair(
                (FirstValue) scope.get(null, ClassKey.get(FirstValue.class), null),
                (SecondValue) scope.get(null, ClassKey.get(SecondValue.class), null));
    }

    public ServicePairFactory(int arity) {
        super(arity);
    }
}
