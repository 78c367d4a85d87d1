package app.launcher;

import common.KoinHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

/** Turns the app's definition lambdas (Scope, parameters) -> instance into Koin definitions. */
public final class GraphDefinitions {
    private GraphDefinitions() {
    }

    /**
     * A Koin definition (Koin scope, ParametersHolder) -> instance that calls the app's definition lambda with the app's
     * facade of the scope (app.launcher.Scope: get, resolve, dagger) and the parameters as DefinitionParameters.
     */
    public static <T> Function2<org.koin.core.scope.Scope, ParametersHolder, T> of(final Function2<Object, Object, Object> definition) {
        return (scope, parameters) -> {
            @SuppressWarnings("unchecked")
            T instance = (T) definition.invoke(new Scope(scope, KoinHolder.current()), new DefinitionParameters(parameters));
            return instance;
        };
    }
}
