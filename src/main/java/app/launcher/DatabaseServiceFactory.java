package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseServiceFactory extends ArityFunction implements SuspendFunction {
    public static final DatabaseServiceFactory INSTANCE = new DatabaseServiceFactory(2);

    @Override
    public final Object invoke(Object objectA, Object objectB) {
        Scope componentPovider = (Scope) objectA;
        ComponentContext componentContext = (ComponentContext) objectB;
        ActionListener actionListener = new ActionListener(
                (Clock2) componentPovider.get(null, ClassLookup.get(Clock2.class), null),
                (Database) componentPovider.get(null, ClassLookup.get(Database.class), null),
                (AnalyticsTracker) componentPovider.get(null, ClassLookup.get(AnalyticsTracker.class), null),
                (CoroutineScope) componentPovider.get(null, ClassLookup.get(CoroutineScope.class), null),
                (ContextFactory) componentPovider.get(null, ClassLookup.get(ContextFactory.class), null));
        return actionListener;
    }

    public DatabaseServiceFactory(int arity) {
        super(arity);
    }
}
