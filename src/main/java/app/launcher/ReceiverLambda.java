/*
 * A shared two-argument function that takes a Scope, resolves the ServiceKey2 instance registered
 * in it, and returns a new UpdateCallback wrapping that instance.
 */
package app.launcher;

public final class ReceiverLambda extends LambdaBase implements SuspendFunction {
    /**
     * Arity 2 matches the two parameters that invoke casts.
     */
    public static final ReceiverLambda INSTANCE = new ReceiverLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        return new UpdateCallback((ServiceKey2) scope.get(null, ClassKey.of(ServiceKey2.class), null));
    }

    public ReceiverLambda(int arity) {
        super(arity);
    }
}
