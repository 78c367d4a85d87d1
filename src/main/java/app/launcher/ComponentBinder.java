/*
 * Factory function, kept as one shared instance, that builds a ServiceBundle2 by resolving each of
 * its dependencies from the scope passed as the first argument.
 */
package app.launcher;

public final class ComponentBinder extends LambdaBase implements SuspendFunction {
    public static final ComponentBinder INSTANCE = new ComponentBinder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope componentResolver = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        // Each dependency is looked up by class key with a null qualifier and null parameters, in
        // the order the constructor takes them.
        return new ServiceBundle2((CoroutineScopeProvider) componentResolver.get(null, ClassKey.of(CoroutineScopeProvider.class), null), (ContactSource) componentResolver.get(null, ClassKey.of(ContactSource.class), null), (Dock) componentResolver.get(null, ClassKey.of(Dock.class), null), (IdLookup) componentResolver.get(null, ClassKey.of(IdLookup.class), null));
    }

    public ComponentBinder(int i) {
        super(i);
    }
}
