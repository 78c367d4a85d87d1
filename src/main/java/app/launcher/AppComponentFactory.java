/*
 * A dependency definition that builds an AppServices object. It looks up eight collaborators one
 * by one from the given scope by class key, from Context through EventReporter. The shared
 * singleton is built with 2, matching invoke's two parameters: the scope and the definition
 * parameters.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppComponentFactory extends LambdaBase implements SuspendFunction {
    public static final AppComponentFactory instance = new AppComponentFactory(2);

    public AppComponentFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        DependencyScope scope = (DependencyScope) p0;
        DefinitionParameters component = (DefinitionParameters) p1;
        // Arguments are resolved in the order of AppServices' constructor parameters, each with a
        // null qualifier and null parameters, so a lookup failure surfaces before construction.
        return new AppServices((Context) scope.get(null, ClassKeys.of(Context.class), null), (LauncherScope) scope.get(null, ClassKeys.of(LauncherScope.class), null), (AppSiq) scope.get(null, ClassKeys.of(AppSiq.class), null), (AppDataSource) scope.get(null, ClassKeys.of(AppDataSource.class), null), (FourthSlotType) scope.get(null, ClassKeys.of(FourthSlotType.class), null), (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null), (AnalyticsTracker) scope.get(null, ClassKeys.of(AnalyticsTracker.class), null), (EventReporter) scope.get(null, ClassKeys.of(EventReporter.class), null));
    }
}
