/*
 * Two-argument function that builds a ServicePair from a ClockRepository and an ItemSource, both
 * fetched by class from the receiver Scope.
 */
package app.launcher;

public final class ServicePairFunction extends LambdaBase implements SuspendFunction {

    /**
     * Shared instance created with arity 2, matching the two arguments that invoke takes.
     */
    public static final ServicePairFunction INSTANCE = new ServicePairFunction(2);

    public ServicePairFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final Scope scope = (Scope) receiver;
        final DefinitionParameters params = (DefinitionParameters) parameters;
        return new ServicePair((ClockRepository) scope.get(null, ClassLookup.get(ClockRepository.class), null), (ItemSource) scope.get(null, ClassLookup.get(ItemSource.class), null));
    }
}
