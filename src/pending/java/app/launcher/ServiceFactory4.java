/*
 * Builds one of nineteen launcher service objects, picked by a number fixed when the factory is
 * made. The object is called through Function2.invoke with a resolver and a context. invoke casts
 * both arguments and hands the resolver to create. create switches on the same kind value and asks
 * the resolver for each constructor argument before calling new. Kinds 0 to 17 each map to one
 * class, and any other value falls through to TaskDispatcher, so no kind is rejected.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many service types by branching on kind, rather than having one factory class
 * per type.
 */
public final class ServiceFactory4 extends ArityFunction implements Function2 {
    /**
     * Chooses the branch in both invoke and create, and must therefore mean the same service in
     * each. It is set only in the constructor and never changes, so one instance always builds the
     * same type.
     */
    public final int kind;

    public ServiceFactory4(int i) {
        // Passes 2 to the superclass, which matches the two parameters that invoke takes.
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch here does the same thing. Each one casts p1 to DependencyResolver and p2 to
        // ComponentContext, then returns create(resolver). The real per-kind choice happens in
        // create.
        switch (this.kind) {
            case 0:
                {
                    // A caller passing the wrong types gets a ClassCastException here, before
                    // create runs and before any dependency is requested.
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 1:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 2:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 3:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 4:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 5:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 6:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 7:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 8:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 9:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 10:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 11:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 12:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 13:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 14:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 15:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 16:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            case 17:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
            // Reached for any kind other than 0 to 17, including negative numbers. It behaves
            // exactly like the numbered cases.
            default:
                {
                    DependencyResolver resolver = (DependencyResolver) p1;
                    ComponentContext context = (ComponentContext) p2;
                    return create(resolver);
                }
        }
    }

    // Resolves the dependencies of the selected service in constructor-argument order and builds it.
    public final Object create(DependencyResolver resolver) {
        // Each call runs new, so repeated calls return separate objects. Any reuse of a built
        // service depends on how the caller stores it. Java evaluates constructor arguments left
        // to right. If one resolver call throws, the later arguments are never requested and no
        // object is built.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 makes two requests, Context and then SettingsSource, and passes them
                    // in that order to the SettingsRepository constructor.
                    return new SettingsRepository((Context) resolver.dagger(null, ClassLookup.of(Context.class), null), (SettingsSource) resolver.dagger(null, ClassLookup.of(SettingsSource.class), null));
                }
            case 1:
                {
                    // Kind 1 makes three requests: LauncherDependencies, LabelCache and
                    // WidgetFactory.
                    return new LabelSuspendObserver((LauncherDependencies) resolver.dagger(null, ClassLookup.of(LauncherDependencies.class), null), (LabelCache) resolver.dagger(null, ClassLookup.of(LabelCache.class), null), (WidgetFactory) resolver.dagger(null, ClassLookup.of(WidgetFactory.class), null));
                }
            case 2:
                {
                    // Kind 2 needs an ItemBuilder, which is the type that kind 4 builds.
                    return new DialogFactory((ItemBuilder) resolver.dagger(null, ClassLookup.of(ItemBuilder.class), null), (ObserverRegistry) resolver.dagger(null, ClassLookup.of(ObserverRegistry.class), null));
                }
            case 3:
                {
                    // Kind 3 asks for IconPackRepository and Analytics3 after Context.
                    return new ContactRepository((Context) resolver.dagger(null, ClassLookup.of(Context.class), null), (IconPackRepository) resolver.dagger(null, ClassLookup.of(IconPackRepository.class), null), (Analytics3) resolver.dagger(null, ClassLookup.of(Analytics3.class), null));
                }
            case 4:
                {
                    // Kind 4 builds ItemBuilder, which kinds 2 and 5 request. It needs a
                    // FirstValue, which is the type that kind 14 builds.
                    return new ItemBuilder((Context) resolver.dagger(null, ClassLookup.of(Context.class), null), (FirstValue) resolver.dagger(null, ClassLookup.of(FirstValue.class), null));
                }
            case 5:
                {
                    // Kind 5 requests ItemBuilder before Context. This is the reverse of the order
                    // kind 4 uses, because each branch follows its own constructor's parameter
                    // order.
                    return new ActionItemFactory((ItemBuilder) resolver.dagger(null, ClassLookup.of(ItemBuilder.class), null), (Context) resolver.dagger(null, ClassLookup.of(Context.class), null));
                }
            case 6:
                {
                    // Kind 6 also needs a FirstValue, together with an IconPackStore, after
                    // Context.
                    return new IconPackLoader((Context) resolver.dagger(null, ClassLookup.of(Context.class), null), (FirstValue) resolver.dagger(null, ClassLookup.of(FirstValue.class), null), (IconPackStore) resolver.dagger(null, ClassLookup.of(IconPackStore.class), null));
                }
            case 7:
                {
                    // Kind 7 builds ShortcutController, which kind 15 requests as its first
                    // argument.
                    return new ShortcutController((Context) resolver.dagger(null, ClassLookup.of(Context.class), null), (ShortcutProvider) resolver.dagger(null, ClassLookup.of(ShortcutProvider.class), null));
                }
            case 8:
                {
                    // Kind 8 builds RetryPolicyFactory, which kind 16 requests. It takes
                    // CoroutineScope2 and ConfigHolder5.
                    return new RetryPolicyFactory((CoroutineScope2) resolver.dagger(null, ClassLookup.of(CoroutineScope2.class), null), (ConfigHolder5) resolver.dagger(null, ClassLookup.of(ConfigHolder5.class), null));
                }
            case 9:
                {
                    // Kind 9 makes the smallest request: a single Context. For example, new
                    // ServiceFactory4(9).create(r) calls r.dagger once and returns a
                    // ContextHolder.
                    return new ContextHolder((Context) resolver.dagger(null, ClassLookup.of(Context.class), null));
                }
            case 10:
                {
                    // Kind 10 is the only branch that needs neither Context nor any other shared
                    // type. It needs just InviteParams.
                    return new InviteRemote((InviteParams) resolver.dagger(null, ClassLookup.of(InviteParams.class), null));
                }
            case 11:
                {
                    // Kind 11 makes nine requests, starting with Context and ending with
                    // CoroutineScope2. SharedPreferences, ProductCatalog, DialogManager and
                    // Analytics are each also asked for by other kinds.
                    return new SettingsStore((Context) resolver.dagger(null, ClassLookup.of(Context.class), null), (SharedPreferences) resolver.dagger(null, ClassLookup.of(SharedPreferences.class), null), (FeatureSettings) resolver.dagger(null, ClassLookup.of(FeatureSettings.class), null), (ProductCatalog) resolver.dagger(null, ClassLookup.of(ProductCatalog.class), null), (Marker8) resolver.dagger(null, ClassLookup.of(Marker8.class), null), (SettingsContext) resolver.dagger(null, ClassLookup.of(SettingsContext.class), null), (DialogManager) resolver.dagger(null, ClassLookup.of(DialogManager.class), null), (Analytics) resolver.dagger(null, ClassLookup.of(Analytics.class), null), (CoroutineScope2) resolver.dagger(null, ClassLookup.of(CoroutineScope2.class), null));
                }
            case 12:
                {
                    // Kind 12 makes ten requests, the most of any branch. Several of its types,
                    // such as ParentContainer, LabelProvider, IconLoader and IconPackRepository,
                    // are also requested by kind 14.
                    return new Cards((ParentContainer) resolver.dagger(null, ClassLookup.of(ParentContainer.class), null), (LabelProvider) resolver.dagger(null, ClassLookup.of(LabelProvider.class), null), (Analytics) resolver.dagger(null, ClassLookup.of(Analytics.class), null), (DialogManager) resolver.dagger(null, ClassLookup.of(DialogManager.class), null), (SharedPreferences) resolver.dagger(null, ClassLookup.of(SharedPreferences.class), null), (IconPackRepository) resolver.dagger(null, ClassLookup.of(IconPackRepository.class), null), (IconLoader) resolver.dagger(null, ClassLookup.of(IconLoader.class), null), (IconPackStore) resolver.dagger(null, ClassLookup.of(IconPackStore.class), null), (ThemeSource) resolver.dagger(null, ClassLookup.of(ThemeSource.class), null), (ClockRepository) resolver.dagger(null, ClassLookup.of(ClockRepository.class), null));
                }
            case 13:
                {
                    // Kind 13 needs four dependencies, including ProductCatalog, which kinds 11
                    // and 15 also take.
                    return new PurchaseConfig((LauncherModel) resolver.dagger(null, ClassLookup.of(LauncherModel.class), null), (ActionStore) resolver.dagger(null, ClassLookup.of(ActionStore.class), null), (ProductCatalog) resolver.dagger(null, ClassLookup.of(ProductCatalog.class), null), (DialogHelper) resolver.dagger(null, ClassLookup.of(DialogHelper.class), null));
                }
            case 14:
                {
                    // Kind 14 builds FirstValue, which kinds 4 and 6 depend on. It requests eight
                    // types, including the Database from the savesystem package.
                    return new FirstValue((Context) resolver.dagger(null, ClassLookup.of(Context.class), null), (Marker2) resolver.dagger(null, ClassLookup.of(Marker2.class), null), (IconCache) resolver.dagger(null, ClassLookup.of(IconCache.class), null), (Database) resolver.dagger(null, ClassLookup.of(Database.class), null), (IconPackRepository) resolver.dagger(null, ClassLookup.of(IconPackRepository.class), null), (ParentContainer) resolver.dagger(null, ClassLookup.of(ParentContainer.class), null), (LabelProvider) resolver.dagger(null, ClassLookup.of(LabelProvider.class), null), (IconLoader) resolver.dagger(null, ClassLookup.of(IconLoader.class), null));
                }
            case 15:
                {
                    // Kind 15 depends on kind 7's ShortcutController, plus DialogManager,
                    // ProductCatalog and ClockRepository.
                    return new ShortcutManager((ShortcutController) resolver.dagger(null, ClassLookup.of(ShortcutController.class), null), (DialogManager) resolver.dagger(null, ClassLookup.of(DialogManager.class), null), (ProductCatalog) resolver.dagger(null, ClassLookup.of(ProductCatalog.class), null), (ClockRepository) resolver.dagger(null, ClassLookup.of(ClockRepository.class), null));
                }
            case 16:
                {
                    // Kind 16 depends on kind 8's RetryPolicyFactory and asks for six types in
                    // total.
                    return new ShortcutComponents((ShortcutData) resolver.dagger(null, ClassLookup.of(ShortcutData.class), null), (ShortcutHandler) resolver.dagger(null, ClassLookup.of(ShortcutHandler.class), null), (ShortcutSubsystem) resolver.dagger(null, ClassLookup.of(ShortcutSubsystem.class), null), (DatabaseConfig) resolver.dagger(null, ClassLookup.of(DatabaseConfig.class), null), (RetryPolicyFactory) resolver.dagger(null, ClassLookup.of(RetryPolicyFactory.class), null), (IconPackStore) resolver.dagger(null, ClassLookup.of(IconPackStore.class), null));
                }
            case 17:
                {
                    // Kind 17 takes Marker8 and SharedPreferences, the same pair that kind 11
                    // uses, along with ObserverRegistry and SettingsBinder.
                    return new IconShapeListenerRef((Marker8) resolver.dagger(null, ClassLookup.of(Marker8.class), null), (SharedPreferences) resolver.dagger(null, ClassLookup.of(SharedPreferences.class), null), (ObserverRegistry) resolver.dagger(null, ClassLookup.of(ObserverRegistry.class), null), (SettingsBinder) resolver.dagger(null, ClassLookup.of(SettingsBinder.class), null));
                }
            default:
                {
                    // Built for every kind not matched above. For example, new ServiceFactory4(42)
                    // returns a TaskDispatcher made from DialogManager, Processor and Analytics.
                    // The same happens for kind 18 or -1.
                    return new TaskDispatcher((DialogManager) resolver.dagger(null, ClassLookup.of(DialogManager.class), null), (Processor) resolver.dagger(null, ClassLookup.of(Processor.class), null), (Analytics) resolver.dagger(null, ClassLookup.of(Analytics.class), null));
                }
        }
    }
}
