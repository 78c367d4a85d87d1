/*
 * Builds an IosContextComponent from a dependency registry. invoke casts its first argument to
 * Scope and its second to ComponentContext. It then asks the scope for twelve dependencies by
 * class and passes them straight to the constructor.
 */
package app.launcher;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class ComponentFactory3 extends ArityFunction implements SuspendFunction {

    /**
     * This is a single shared instance, and the 2 it passes on matches the two arguments invoke
     * takes.
     */
    public static final ComponentFactory3 INSTANCE = new ComponentFactory3(2);
    public ComponentFactory3(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object registryArg, Object parametersArg) {
        Scope registry = (Scope) registryArg;
        ComponentContext parameters = (ComponentContext) parametersArg;
        // Each lookup passes null around the class token from ClassLookup. The results fill the
        // constructor parameters in the order written, so swapping two lookups swaps the values
        // they supply. A registry entry of the wrong type fails here with ClassCastException.
        return new IosContextComponent(
                (BlacklistStore) registry.get(null, ClassLookup.get(BlacklistStore.class), null),
                (CoroutineScope) registry.get(null, ClassLookup.get(CoroutineScope.class), null),
                (Context) registry.get(null, ClassLookup.get(Context.class), null),
                (AppHost) registry.get(null, ClassLookup.get(AppHost.class), null),
                (Dock) registry.get(null, ClassLookup.get(Dock.class), null),
                (ProductCatalog) registry.get(null, ClassLookup.get(ProductCatalog.class), null),
                (AppContext2) registry.get(null, ClassLookup.get(AppContext2.class), null),
                (ActivityRef) registry.get(null, ClassLookup.get(ActivityRef.class), null),
                (ObserverRegistry) registry.get(null, ClassLookup.get(ObserverRegistry.class), null),
                (LaunchContext) registry.get(null, ClassLookup.get(LaunchContext.class), null),
                (SettingsStore) registry.get(null, ClassLookup.get(SettingsStore.class), null),
                (ResourceProvider) registry.get(null, ClassLookup.get(ResourceProvider.class), null)
        );
    }
}
