/*
 * Two-argument factory that builds an InjectedComponent by fetching seven collaborators from a
 * dependency scope by class, passing them in the constructor's argument order. One shared instance
 * serves all callers.
 */
package b;

public final class InjectedComponentDefinition extends BaseLambda implements BinaryFunction {
    public static final InjectedComponentDefinition INSTANCE = new InjectedComponentDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both casts fail with ClassCastException if the caller passes other types.
        DependencyScope scope = (DependencyScope) o;
        DefinitionParameters parameters = (DefinitionParameters) o1;
        // Resolves every dependency from the scope without qualifier or parameters
        return new InjectedComponent((ComponentContext) scope.get(null,
                ClassReferences.of(ComponentContext.class), null),
                (ComponentStorage) scope.get(null,
                ClassReferences.of(ComponentStorage.class), null),
                (ComponentSettings) scope.get(null,
                ClassReferences.of(ComponentSettings.class), null),
                (ComponentResources) scope.get(null,
                ClassReferences.of(ComponentResources.class), null),
                (ComponentEvents) scope.get(null,
                ClassReferences.of(ComponentEvents.class), null),
                (ComponentScheduler) scope.get(null,
                ClassReferences.of(ComponentScheduler.class), null),
                (ComponentLogger) scope.get(null,
                ClassReferences.of(ComponentLogger.class), null));
    }

    /**
     * Arity 2 is handed to BaseLambda to match the two parameters of invoke.
     */
    public InjectedComponentDefinition(int arity) {
        super(arity);
    }
}
