/*
 * A dependency definition that builds a ScreenController. It resolves ten collaborators from the
 * given scope by class key, from Clock3 through FourthSlotType. The shared singleton is created
 * with 2 for invoke's two parameters.
 */
package app.launcher;

public final class ScreenFactory extends LambdaBase implements SuspendFunction {
    public static final ScreenFactory instance = new ScreenFactory(2);

    public ScreenFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        DependencyScope scope = (DependencyScope) p0;
        DefinitionParameters component = (DefinitionParameters) p1;
        // Lookups follow ScreenController's constructor parameter order, each with a null
        // qualifier and null parameters. A type resolved to the wrong slot would fail at the cast
        // before construction.
        return new ScreenController((Clock3) scope.get(null, ClassKeys.of(Clock3.class), null), (LauncherScope) scope.get(null, ClassKeys.of(LauncherScope.class), null), (Dock) scope.get(null, ClassKeys.of(Dock.class), null), (ActivityRef) scope.get(null, ClassKeys.of(ActivityRef.class), null), (AppContext2) scope.get(null, ClassKeys.of(AppContext2.class), null), (Marker4) scope.get(null, ClassKeys.of(Marker4.class), null), (ErrorHandler) scope.get(null, ClassKeys.of(ErrorHandler.class), null), (LogSink) scope.get(null, ClassKeys.of(LogSink.class), null), (ProductCatalog) scope.get(null, ClassKeys.of(ProductCatalog.class), null), (FourthSlotType) scope.get(null, ClassKeys.of(FourthSlotType.class), null));
    }
}
