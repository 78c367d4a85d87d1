/*
 * Factory function that builds a ContactDeveloperState by resolving its Analytics, Preferences and
 * LauncherModel from the given Scope; the shared instance is created with arity 2.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class SessionFactory extends ArityFunction implements Function2<Object, Object, Object> {
    public static final SessionFactory instance = new SessionFactory(2);

    public SessionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        // The parameters argument is cast but never read; every dependency comes from the three
        // scope lookups.
        ComponentContext componentContext = (ComponentContext) parameters;
        Analytics analytics = (Analytics) $this$single.get(null, ClassLookup.of(Analytics.class), null);
        Preferences preferences = (Preferences) $this$single.get(null, ClassLookup.of(Preferences.class), null);
        return new ContactDeveloperState(analytics, preferences, (LauncherModel) $this$single.get(null, ClassLookup.of(LauncherModel.class), null));
    }
}
