package app.launcher;

public final class ComponentFactory2 extends LambdaBase implements SuspendFunction {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2(2);

    public ComponentFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new RepositoryHolder((IconPackRepository) ((ScopeProvider) obj).get((Qualifier) null, ClassKey.of((Class) IconPackRepository.class), (ParametersHolder) null));
    }
}
