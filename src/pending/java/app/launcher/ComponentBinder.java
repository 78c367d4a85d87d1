package app.launcher;

public final class ComponentBinder extends LambdaBase implements SuspendFunction {
    public static final ComponentBinder INSTANCE = new ComponentBinder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentResolver componentResolver = (ComponentResolver) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        return new ServiceBundle2((CoroutineScopeProvider) componentResolver.resolve(null, ClassKey.of(CoroutineScopeProvider.class), null), (ContactSource) componentResolver.resolve(null, ClassKey.of(ContactSource.class), null), (Dock) componentResolver.resolve(null, ClassKey.of(Dock.class), null), (IdLookup) componentResolver.resolve(null, ClassKey.of(IdLookup.class), null));
    }

    public ComponentBinder(int i) {
        super(i);
    }
}
