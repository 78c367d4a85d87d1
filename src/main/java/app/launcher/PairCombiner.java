/*
 * Builds an IconEditState from the Dispatcher that the given Scope resolves; the second argument
 * is cast to DefinitionParameters but not otherwise used.
 */
package app.launcher;

public final class PairCombiner extends LambdaBase implements SuspendFunction {
    public static final PairCombiner INSTANCE = new PairCombiner(2);

    @Override
    public final Object invoke(Object lookup, Object params) {
        DefinitionParameters parametersHolder = (DefinitionParameters) params;
        return new IconEditState((Dispatcher) ((Scope) lookup).get(null, ClassKey.of(Dispatcher.class), null));
    }

    public PairCombiner(int arity) {
        super(arity);
    }
}
