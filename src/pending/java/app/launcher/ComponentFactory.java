package app.launcher;

public final class ComponentFactory extends ArityFunction implements SuspendFunction {
  public static final ComponentFactory INSTANCE = new ComponentFactory(2);

  public ComponentFactory(int arity) {
    super(arity);
  }

  @Override public final Object invoke(Object p1, Object p2) {
    DependencyScope scope = (DependencyScope)p1;
    DefinitionParameters it = (DefinitionParameters)p2;
    return new GroupedItem((ItemSource)scope.get(null, ClassKey.of(ItemSource.class), null),
        (AppInfoProvider)scope.get(null, ClassKey.of(AppInfoProvider.class), null),
        (ThemeSource)scope.get(null, ClassKey.of(ThemeSource.class), null),
        (CoroutineScopeHolder)scope.get(null, ClassKey.of(CoroutineScopeHolder.class), null),
        (AnalyticsTracker)scope.get(null, ClassKey.of(AnalyticsTracker.class), null),
        (CoroutineScopeProvider)scope.get(null, ClassKey.of(CoroutineScopeProvider.class), null));
  }
}
