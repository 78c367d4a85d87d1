/*
 * Two-argument factory that builds a ShortcutHandler from a Scope. It looks up a CoroutineScope,
 * Dispatcher, Database and AppCache by class, and passes them to the constructor in that order.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComponentResolver extends ArityFunction implements Function2<Object, Object, Object> {
    /**
     * Shared instance, created with 2 to match the two arguments invoke takes.
     */
    public static final ComponentResolver instance = new ComponentResolver(2);

    public ComponentResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object single, Object parameters) {
        Scope single2 = (Scope) single;
        ComponentContext parametersHolder = (ComponentContext) parameters;
        // Each lookup passes null as the first and third arguments to get, and a result of the
        // wrong type throws ClassCastException at the cast.
        return new ShortcutHandler((CoroutineScope) single2.get(null, ClassLookup.of(CoroutineScope.class), null), (Dispatcher) single2.get(null, ClassLookup.of(Dispatcher.class), null), (Database) single2.get(null, ClassLookup.of(Database.class), null), (AppCache) single2.get(null, ClassLookup.of(AppCache.class), null));
    }
}
