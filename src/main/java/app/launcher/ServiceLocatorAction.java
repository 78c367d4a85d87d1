/*
 * Two-argument factory lambda: given a scope resolver and a component context, it looks up five
 * dependencies by class key and returns a new Sidebar.
 */
package app.launcher;

public final class ServiceLocatorAction extends LambdaBase implements SuspendFunction {
    public static final ServiceLocatorAction instance = new ServiceLocatorAction(2);

    @Override
    public final Object invoke(Object locator, Object registry) {
        // Both arguments are cast, so a resolver or context of the wrong type throws before any
        // lookup runs.
        ScopeResolver container = (ScopeResolver) locator;
        ComponentContext context = (ComponentContext) registry;
        // The dependencies are resolved eagerly; the sidebar does not receive them.
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) container.resolve(null,
                ClassKey.of(CoroutineScopeProvider.class), null);
        // Each lookup passes only a class key and null for the other two arguments.
        SidebarComponent component = (SidebarComponent) container.resolve(null,
                ClassKey.of(SidebarComponent.class), null);
        Dock dock = (Dock) container.resolve(null, ClassKey.of(Dock.class), null);
        Sounds sounds = (Sounds) container.resolve(null, ClassKey.of(Sounds.class), null);
        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) container.resolve(null,
                ClassKey.of(CoroutineScopeHolder.class), null);
        return new Sidebar();
    }

    public ServiceLocatorAction(int i) {
        super(i);
    }
}
