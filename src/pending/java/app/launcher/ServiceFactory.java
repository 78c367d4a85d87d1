/*
 * Builds one of thirty different objects on demand, chosen by an index fixed when the factory is
 * made. A caller uses an instance as a two-argument function: invoke checks the argument types and
 * passes the Scope to create. create maps index 0 to 28 onto create1 to create29 and sends every
 * other index to create0. Each builder asks the Scope for every constructor argument by class,
 * casts the result and calls the constructor, so each call returns a new instance. The only state
 * is the final index.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Kotlin's Function2 so an instance can be handed to Kotlin code as a two-parameter
 * lambda. Each index needs its own instance, and the index alone decides what that instance
 * builds, whatever arguments it later receives.
 */
public final class ServiceFactory extends ArityFunction implements Function2<Object, Object, Object> {
    /**
     * Selects the builder. Values 0 to 28 each pick a distinct builder, and any other value,
     * including 29 and negatives, ends in create0. Because it is final and set only in the
     * constructor, a given instance builds the same type on every call.
     */
    public final int index;

    /**
     * The index is stored without a range check, so an out-of-range value is accepted here and
     * later routed to the fallback builder.
     */
    public ServiceFactory(int index) {
        // Passes 2 to ArityFunction, which matches the two parameters that invoke takes.
        super(2);
        this.index = index;
    }

    /**
     * Every branch, default included, does the same work: it casts the first argument to Scope and
     * the second to ComponentContext, then calls create with the Scope only. The switch here
     * therefore has no effect on the result, and the choice by index happens inside create. A
     * first argument that is not a Scope, or a non-null second argument that is not a
     * ComponentContext, throws ClassCastException before anything is built. A null first argument
     * passes the cast, and index 13 still works because its builder never touches the resolver.
     */
    @Override
    public final Object invoke(Object resolver, Object components) {
        switch (this.index) {
            case 0: {
                final Scope resolver2 = (Scope) resolver;
                final ComponentContext componentContext = (ComponentContext) components;
                return create(resolver2);
            }
            case 1: {
                final Scope resolver3 = (Scope) resolver;
                final ComponentContext componentContext2 = (ComponentContext) components;
                return create(resolver3);
            }
            case 2: {
                final Scope resolver4 = (Scope) resolver;
                final ComponentContext componentContext3 = (ComponentContext) components;
                return create(resolver4);
            }
            case 3: {
                final Scope resolver5 = (Scope) resolver;
                final ComponentContext componentContext4 = (ComponentContext) components;
                return create(resolver5);
            }
            case 4: {
                final Scope resolver6 = (Scope) resolver;
                final ComponentContext componentContext5 = (ComponentContext) components;
                return create(resolver6);
            }
            case 5: {
                final Scope resolver7 = (Scope) resolver;
                final ComponentContext componentContext6 = (ComponentContext) components;
                return create(resolver7);
            }
            case 6: {
                final Scope resolver8 = (Scope) resolver;
                final ComponentContext componentContext7 = (ComponentContext) components;
                return create(resolver8);
            }
            case 7: {
                final Scope resolver9 = (Scope) resolver;
                final ComponentContext componentContext8 = (ComponentContext) components;
                return create(resolver9);
            }
            case 8: {
                final Scope resolver10 = (Scope) resolver;
                final ComponentContext componentContext9 = (ComponentContext) components;
                return create(resolver10);
            }
            case 9: {
                final Scope resolver11 = (Scope) resolver;
                final ComponentContext componentContext10 = (ComponentContext) components;
                return create(resolver11);
            }
            case 10: {
                final Scope resolver12 = (Scope) resolver;
                final ComponentContext componentContext11 = (ComponentContext) components;
                return create(resolver12);
            }
            case 11: {
                final Scope resolver13 = (Scope) resolver;
                final ComponentContext componentContext12 = (ComponentContext) components;
                return create(resolver13);
            }
            case 12: {
                final Scope resolver14 = (Scope) resolver;
                final ComponentContext componentContext13 = (ComponentContext) components;
                return create(resolver14);
            }
            case 13: {
                final Scope resolver15 = (Scope) resolver;
                final ComponentContext componentContext14 = (ComponentContext) components;
                return create(resolver15);
            }
            case 14: {
                final Scope resolver16 = (Scope) resolver;
                final ComponentContext componentContext15 = (ComponentContext) components;
                return create(resolver16);
            }
            case 15: {
                final Scope resolver17 = (Scope) resolver;
                final ComponentContext componentContext16 = (ComponentContext) components;
                return create(resolver17);
            }
            case 16: {
                final Scope resolver18 = (Scope) resolver;
                final ComponentContext componentContext17 = (ComponentContext) components;
                return create(resolver18);
            }
            case 17: {
                final Scope resolver19 = (Scope) resolver;
                final ComponentContext componentContext18 = (ComponentContext) components;
                return create(resolver19);
            }
            case 18: {
                final Scope resolver20 = (Scope) resolver;
                final ComponentContext componentContext19 = (ComponentContext) components;
                return create(resolver20);
            }
            case 19: {
                final Scope resolver21 = (Scope) resolver;
                final ComponentContext componentContext20 = (ComponentContext) components;
                return create(resolver21);
            }
            case 20: {
                final Scope resolver22 = (Scope) resolver;
                final ComponentContext componentContext21 = (ComponentContext) components;
                return create(resolver22);
            }
            case 21: {
                final Scope resolver23 = (Scope) resolver;
                final ComponentContext componentContext22 = (ComponentContext) components;
                return create(resolver23);
            }
            case 22: {
                final Scope resolver24 = (Scope) resolver;
                final ComponentContext componentContext23 = (ComponentContext) components;
                return create(resolver24);
            }
            case 23: {
                final Scope resolver25 = (Scope) resolver;
                final ComponentContext componentContext24 = (ComponentContext) components;
                return create(resolver25);
            }
            case 24: {
                final Scope resolver26 = (Scope) resolver;
                final ComponentContext componentContext25 = (ComponentContext) components;
                return create(resolver26);
            }
            case 25: {
                final Scope resolver27 = (Scope) resolver;
                final ComponentContext componentContext26 = (ComponentContext) components;
                return create(resolver27);
            }
            case 26: {
                final Scope resolver28 = (Scope) resolver;
                final ComponentContext componentContext27 = (ComponentContext) components;
                return create(resolver28);
            }
            case 27: {
                final Scope resolver29 = (Scope) resolver;
                final ComponentContext componentContext28 = (ComponentContext) components;
                return create(resolver29);
            }
            case 28: {
                final Scope resolver30 = (Scope) resolver;
                final ComponentContext componentContext29 = (ComponentContext) components;
                return create(resolver30);
            }
            // Covers index 29 and every out-of-range value. It takes the same path as the numbered
            // cases, so the fallback is decided only in create.
            default: {
                final Scope resolver31 = (Scope) resolver;
                final ComponentContext componentContext30 = (ComponentContext) components;
                return create(resolver31);
            }
        }
    }

    /**
     * Public, so callers that already hold a Scope can use it directly and skip the casts in
     * invoke. Each case k calls the builder numbered k+1. For example, index 4 goes to create5 and
     * yields a BackupRepositoryImpl, while index 29 or -3 reaches default, goes to create0 and
     * yields a UsageBreakerController.
     */
    public final Object create(final Scope resolver) {
        switch (this.index) {
            case 0:
                return create1(resolver);
            case 1:
                return create2(resolver);
            case 2:
                return create3(resolver);
            case 3:
                return create4(resolver);
            case 4:
                return create5(resolver);
            case 5:
                return create6(resolver);
            case 6:
                return create7(resolver);
            case 7:
                return create8(resolver);
            case 8:
                return create9(resolver);
            case 9:
                return create10(resolver);
            case 10:
                return create11(resolver);
            case 11:
                return create12(resolver);
            case 12:
                return create13(resolver);
            case 13:
                return create14(resolver);
            case 14:
                return create15(resolver);
            case 15:
                return create16(resolver);
            case 16:
                return create17(resolver);
            case 17:
                return create18(resolver);
            case 18:
                return create19(resolver);
            case 19:
                return create20(resolver);
            case 20:
                return create21(resolver);
            case 21:
                return create22(resolver);
            case 22:
                return create23(resolver);
            case 23:
                return create24(resolver);
            case 24:
                return create25(resolver);
            case 25:
                return create26(resolver);
            case 26:
                return create27(resolver);
            case 27:
                return create28(resolver);
            case 28:
                return create29(resolver);
            // No exception is thrown for an unexpected index. Such an instance builds the same
            // object as index 29.
            default:
                return create0(resolver);
        }
    }

    /**
     * Fallback builder, reached for index 29 and any index outside 0 to 28. Like every builder
     * here, it gets each argument from resolver.resolve with null first and third arguments and a
     * ClassLookup for the wanted class, so lookups differ only by class. Each result is cast to
     * that class, so a Scope returning another type raises ClassCastException. Java evaluates the
     * nine arguments left to right: BlacklistStore is resolved first, LockScreenStateListener
     * last, and the constructor runs only after all nine return.
     */
    private Object create0(final Scope resolver) {
        return new UsageBreakerController(
                (BlacklistStore) resolver.resolve(null, ClassLookup.forClass(BlacklistStore.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (Clock3) resolver.resolve(null, ClassLookup.forClass(Clock3.class), null),
                (SessionConfig) resolver.resolve(null, ClassLookup.forClass(SessionConfig.class), null),
                (TimeSource) resolver.resolve(null, ClassLookup.forClass(TimeSource.class), null),
                (AppContext2) resolver.resolve(null, ClassLookup.forClass(AppContext2.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (LockScreenStateListener) resolver.resolve(null, ClassLookup.forClass(LockScreenStateListener.class), null));
    }

    /**
     * Chosen by index 0. It resolves five dependencies in the constructor's parameter order,
     * starting with Context and ending with Marker8, so reordering the parameters means reordering
     * these lookups.
     */
    private Object create1(final Scope resolver) {
        return new LockScreenActionController(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (Dock) resolver.resolve(null, ClassLookup.forClass(Dock.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (Marker8) resolver.resolve(null, ClassLookup.forClass(Marker8.class), null));
    }

    /**
     * Chosen by index 1. Four class-only lookups feed the constructor, with ActivityRef last. If
     * that lookup throws, Context, Marker8 and SharedPreferences have already been requested and
     * the constructor is never called.
     */
    private Object create2(final Scope resolver) {
        return new RemoteConfigUpdater(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (Marker8) resolver.resolve(null, ClassLookup.forClass(Marker8.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (ActivityRef) resolver.resolve(null, ClassLookup.forClass(ActivityRef.class), null));
    }

    /**
     * Chosen by index 2. Besides Context and Marker8 it needs Reporter and ClockSource.
     * ClockSource is a different class literal from the Clock3 and Clock2 requested elsewhere, so
     * each is looked up under its own key.
     */
    private Object create3(final Scope resolver) {
        return new ConnectivityNetworkMonitor(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (Reporter) resolver.resolve(null, ClassLookup.forClass(Reporter.class), null),
                (ClockSource) resolver.resolve(null, ClassLookup.forClass(ClockSource.class), null),
                (Marker8) resolver.resolve(null, ClassLookup.forClass(Marker8.class), null));
    }

    /**
     * Chosen by index 3. It resolves eight dependencies, including a CoroutineScope, so the Scope
     * must answer a lookup for the kotlinx CoroutineScope class itself. If resolving any of the
     * eight throws, construction stops at that argument.
     */
    private Object create4(final Scope resolver) {
        return new DefaultLauncherPresenter(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (ClockSource) resolver.resolve(null, ClassLookup.forClass(ClockSource.class), null),
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null),
                (ObserverRegistry) resolver.resolve(null, ClassLookup.forClass(ObserverRegistry.class), null),
                (CoroutineScope) resolver.resolve(null, ClassLookup.forClass(CoroutineScope.class), null),
                (Marker8) resolver.resolve(null, ClassLookup.forClass(Marker8.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (ActivityRef) resolver.resolve(null, ClassLookup.forClass(ActivityRef.class), null));
    }

    /**
     * Chosen by index 4. The Database lookup uses the class imported from the savesystem package,
     * so the Scope must answer for that exact type. Analytics3 and Reporter are requested as
     * separate keys.
     */
    private Object create5(final Scope resolver) {
        return new BackupRepositoryImpl(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (Database) resolver.resolve(null, ClassLookup.forClass(Database.class), null),
                (Analytics3) resolver.resolve(null, ClassLookup.forClass(Analytics3.class), null),
                (Reporter) resolver.resolve(null, ClassLookup.forClass(Reporter.class), null),
                (CallbackState) resolver.resolve(null, ClassLookup.forClass(CallbackState.class), null));
    }

    /**
     * Chosen by index 5. It resolves Context, Clock3, CoroutineScope, WidgetStore and then
     * Database. This builder and those for indices 4 and 14 are the ones in this file that request
     * Database.
     */
    private Object create6(final Scope resolver) {
        return new ScreenStateTracker(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (Clock3) resolver.resolve(null, ClassLookup.forClass(Clock3.class), null),
                (CoroutineScope) resolver.resolve(null, ClassLookup.forClass(CoroutineScope.class), null),
                (WidgetStore) resolver.resolve(null, ClassLookup.forClass(WidgetStore.class), null),
                (Database) resolver.resolve(null, ClassLookup.forClass(Database.class), null));
    }

    /**
     * Chosen by index 6. It resolves Context, SharedPreferences, ThemeStore and Dock. ThemeStore
     * is requested by no other builder in this file.
     */
    private Object create7(final Scope resolver) {
        return new LocationProvider(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (ThemeStore) resolver.resolve(null, ClassLookup.forClass(ThemeStore.class), null),
                (Dock) resolver.resolve(null, ClassLookup.forClass(Dock.class), null));
    }

    /**
     * Chosen by index 7. Only Context and ActivityRef are looked up before the constructor runs.
     */
    private Object create8(final Scope resolver) {
        return new LocationFetcher2(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (ActivityRef) resolver.resolve(null, ClassLookup.forClass(ActivityRef.class), null));
    }

    /**
     * Chosen by index 8. It makes two lookups, Context and AppContext2. AppContext2 is also
     * requested by the index 9 builder and by the fallback builder.
     */
    private Object create9(final Scope resolver) {
        return new DockController(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (AppContext2) resolver.resolve(null, ClassLookup.forClass(AppContext2.class), null));
    }

    /**
     * Chosen by index 9. The first four lookups are held in locals and run before the remaining
     * three, so the eight resolve calls happen in the written order, with ProductCatalog fourth.
     * If that fourth lookup throws, the tracker is never built.
     */
    private Object create10(final Scope resolver) {
        final SharedPreferences preferences = (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null);
        final AppContext2 appContext = (AppContext2) resolver.resolve(null, ClassLookup.forClass(AppContext2.class), null);
        final Dock dock = (Dock) resolver.resolve(null, ClassLookup.forClass(Dock.class), null);
        // Resolved but not passed to the tracker.
        final ProductCatalog productCatalog = (ProductCatalog) resolver.resolve(null, ClassLookup.forClass(ProductCatalog.class), null);
        return new UsageTracker(
                preferences,
                appContext,
                dock,
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (LauncherState) resolver.resolve(null, ClassLookup.forClass(LauncherState.class), null),
                (ManagedProfileListener) resolver.resolve(null, ClassLookup.forClass(ManagedProfileListener.class), null),
                (Marker21) resolver.resolve(null, ClassLookup.forClass(Marker21.class), null));
    }

    /**
     * Chosen by index 10. It resolves ActivityRef, SharedPreferences, BlacklistStore and Updater
     * in that order and never asks for a Context. BlacklistStore is also requested at index 26 and
     * by the fallback builder.
     */
    private Object create11(final Scope resolver) {
        return new ProfileTracker(
                (ActivityRef) resolver.resolve(null, ClassLookup.forClass(ActivityRef.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (BlacklistStore) resolver.resolve(null, ClassLookup.forClass(BlacklistStore.class), null),
                (Updater) resolver.resolve(null, ClassLookup.forClass(Updater.class), null));
    }

    /**
     * Chosen by index 11. It makes seven lookups, starting with AnalyticsTracker and ending with
     * Context, and the constructor receives them in exactly that order.
     */
    private Object create12(final Scope resolver) {
        return new UsageAnalyticsPrefs(
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (Marker8) resolver.resolve(null, ClassLookup.forClass(Marker8.class), null),
                (AppSettings) resolver.resolve(null, ClassLookup.forClass(AppSettings.class), null),
                (ErrorHandler) resolver.resolve(null, ClassLookup.forClass(ErrorHandler.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null));
    }

    /**
     * Chosen by index 12. It makes six lookups with LauncherState first. SchedulerHolder,
     * UpdateCallback and UserRegistry are requested only here in this file.
     */
    private Object create13(final Scope resolver) {
        return new LauncherAppsCallback(
                (LauncherState) resolver.resolve(null, ClassLookup.forClass(LauncherState.class), null),
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (CoroutineScope) resolver.resolve(null, ClassLookup.forClass(CoroutineScope.class), null),
                (SchedulerHolder) resolver.resolve(null, ClassLookup.forClass(SchedulerHolder.class), null),
                (UpdateCallback) resolver.resolve(null, ClassLookup.forClass(UpdateCallback.class), null),
                (UserRegistry) resolver.resolve(null, ClassLookup.forClass(UserRegistry.class), null));
    }

    /**
     * Chosen by index 13. It ignores the resolver and calls a no-argument constructor, so it is
     * the one builder that still works when invoke receives a null Scope. Each call still returns
     * a fresh instance.
     */
    private Object create14(final Scope resolver) {
        return new ActivityResultBridge();
    }

    /**
     * Chosen by index 14. It makes eleven lookups in constructor order, the second-largest set
     * after index 23. ProductCatalog, which index 9 resolves without passing on, is used here as
     * an argument. ResourcePair is looked up only here.
     */
    private Object create15(final Scope resolver) {
        return new ActiveState(
                (ManagedProfileListener) resolver.resolve(null, ClassLookup.forClass(ManagedProfileListener.class), null),
                (ObserverRegistry) resolver.resolve(null, ClassLookup.forClass(ObserverRegistry.class), null),
                (LauncherState) resolver.resolve(null, ClassLookup.forClass(LauncherState.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (Database) resolver.resolve(null, ClassLookup.forClass(Database.class), null),
                (Dispatcher) resolver.resolve(null, ClassLookup.forClass(Dispatcher.class), null),
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (Dock) resolver.resolve(null, ClassLookup.forClass(Dock.class), null),
                (ProductCatalog) resolver.resolve(null, ClassLookup.forClass(ProductCatalog.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (ResourcePair) resolver.resolve(null, ClassLookup.forClass(ResourcePair.class), null));
    }

    /**
     * Chosen by index 15. It makes seven lookups. HelpDialogDependencies and ProviderComponent are
     * requested only by this builder, while Dispatcher is shared with indices 14, 20 and 23.
     */
    private Object create16(final Scope resolver) {
        return new WidgetBinder(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (LauncherState) resolver.resolve(null, ClassLookup.forClass(LauncherState.class), null),
                (ActivityRef) resolver.resolve(null, ClassLookup.forClass(ActivityRef.class), null),
                (CoroutineScope) resolver.resolve(null, ClassLookup.forClass(CoroutineScope.class), null),
                (Dispatcher) resolver.resolve(null, ClassLookup.forClass(Dispatcher.class), null),
                (HelpDialogDependencies) resolver.resolve(null, ClassLookup.forClass(HelpDialogDependencies.class), null),
                (ProviderComponent) resolver.resolve(null, ClassLookup.forClass(ProviderComponent.class), null));
    }

    /**
     * Chosen by index 16. It makes ten lookups. Analytics here, Analytics3 at index 4 and
     * AnalyticsTracker are three distinct class keys. Host, Marker7 and LaunchContext are
     * requested only by this builder.
     */
    private Object create17(final Scope resolver) {
        return new ContactStore(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (ErrorHandler) resolver.resolve(null, ClassLookup.forClass(ErrorHandler.class), null),
                (CallbackState) resolver.resolve(null, ClassLookup.forClass(CallbackState.class), null),
                (Analytics) resolver.resolve(null, ClassLookup.forClass(Analytics.class), null),
                (CoroutineScope) resolver.resolve(null, ClassLookup.forClass(CoroutineScope.class), null),
                (Host) resolver.resolve(null, ClassLookup.forClass(Host.class), null),
                (Marker7) resolver.resolve(null, ClassLookup.forClass(Marker7.class), null),
                (LaunchContext) resolver.resolve(null, ClassLookup.forClass(LaunchContext.class), null),
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null));
    }

    /**
     * Chosen by index 17. A single lookup, AnalyticsTracker, is all this constructor takes.
     */
    private Object create18(final Scope resolver) {
        return new ImageLoader(
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null));
    }

    /**
     * Chosen by index 18. It makes four lookups. AssistantConfig is requested only here, while
     * ThemeSource is shared with the index 21 builder.
     */
    private Object create19(final Scope resolver) {
        return new AssistantRouter(
                (ManagedProfileListener) resolver.resolve(null, ClassLookup.forClass(ManagedProfileListener.class), null),
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (AssistantConfig) resolver.resolve(null, ClassLookup.forClass(AssistantConfig.class), null),
                (ThemeSource) resolver.resolve(null, ClassLookup.forClass(ThemeSource.class), null));
    }

    /**
     * Chosen by index 19. It makes nine lookups and never asks for a Context. ItemLoader2 and
     * PreferenceStore appear only here, ShortcutStore is shared with index 25, and DatabaseSession
     * is shared with index 23.
     */
    private Object create20(final Scope resolver) {
        return new SimilarAppsRepository(
                (CallbackState) resolver.resolve(null, ClassLookup.forClass(CallbackState.class), null),
                (AppSettings) resolver.resolve(null, ClassLookup.forClass(AppSettings.class), null),
                (ItemLoader2) resolver.resolve(null, ClassLookup.forClass(ItemLoader2.class), null),
                (ShortcutStore) resolver.resolve(null, ClassLookup.forClass(ShortcutStore.class), null),
                (Marker8) resolver.resolve(null, ClassLookup.forClass(Marker8.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (PreferenceStore) resolver.resolve(null, ClassLookup.forClass(PreferenceStore.class), null),
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null),
                (DatabaseSession) resolver.resolve(null, ClassLookup.forClass(DatabaseSession.class), null));
    }

    /**
     * Chosen by index 20. It makes five lookups, beginning with Actions and ending with AppState.
     * This builder never asks the Scope for a Context.
     */
    private Object create21(final Scope resolver) {
        return new AssistantEnabledWatcher(
                (Actions) resolver.resolve(null, ClassLookup.forClass(Actions.class), null),
                (Dispatcher) resolver.resolve(null, ClassLookup.forClass(Dispatcher.class), null),
                (Dock) resolver.resolve(null, ClassLookup.forClass(Dock.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (AppState) resolver.resolve(null, ClassLookup.forClass(AppState.class), null));
    }

    /**
     * Chosen by index 21. It makes eight lookups, and IconCache, WallpaperHelper and ThemeHelper
     * are requested only here. The object built is an IconPackRepository2, a different class
     * literal from the IconPackRepository key looked up at indices 23 and 24.
     */
    private Object create22(final Scope resolver) {
        return new IconPackRepository2(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (ThemeSource) resolver.resolve(null, ClassLookup.forClass(ThemeSource.class), null),
                (IconCache) resolver.resolve(null, ClassLookup.forClass(IconCache.class), null),
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null),
                (WallpaperHelper) resolver.resolve(null, ClassLookup.forClass(WallpaperHelper.class), null),
                (Dock) resolver.resolve(null, ClassLookup.forClass(Dock.class), null),
                (ThemeHelper) resolver.resolve(null, ClassLookup.forClass(ThemeHelper.class), null));
    }

    /**
     * Chosen by index 22. It makes two lookups, Context then SharedPreferences, and nothing else.
     */
    private Object create23(final Scope resolver) {
        return new AdaptiveIconShapePrefs(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null));
    }

    /**
     * Chosen by index 23. It makes thirteen lookups, the largest set here. Arguments are evaluated
     * left to right, so the twelve lookups before ImageRepository must all return before the last
     * one runs. A throw at any point means the constructor is not called.
     */
    private Object create24(final Scope resolver) {
        return new DataFetcher(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (IconPackRepository) resolver.resolve(null, ClassLookup.forClass(IconPackRepository.class), null),
                (Actions) resolver.resolve(null, ClassLookup.forClass(Actions.class), null),
                (SettingsKeys) resolver.resolve(null, ClassLookup.forClass(SettingsKeys.class), null),
                (Dispatcher) resolver.resolve(null, ClassLookup.forClass(Dispatcher.class), null),
                (DatabaseSession) resolver.resolve(null, ClassLookup.forClass(DatabaseSession.class), null),
                (ImageSource) resolver.resolve(null, ClassLookup.forClass(ImageSource.class), null),
                (AppInfoProvider) resolver.resolve(null, ClassLookup.forClass(AppInfoProvider.class), null),
                (Clock2) resolver.resolve(null, ClassLookup.forClass(Clock2.class), null),
                (AccountState2) resolver.resolve(null, ClassLookup.forClass(AccountState2.class), null),
                (StorageFactory) resolver.resolve(null, ClassLookup.forClass(StorageFactory.class), null),
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null),
                (ImageRepository) resolver.resolve(null, ClassLookup.forClass(ImageRepository.class), null));
    }

    /**
     * Chosen by index 24. It makes five lookups and is the only builder that asks the Scope for
     * the platform PackageManager, so that lookup happens only when index 24 is used.
     */
    private Object create25(final Scope resolver) {
        return new PermissionChecker(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (ActivityRef) resolver.resolve(null, ClassLookup.forClass(ActivityRef.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (PackageManager) resolver.resolve(null, ClassLookup.forClass(PackageManager.class), null),
                (IconPackRepository) resolver.resolve(null, ClassLookup.forClass(IconPackRepository.class), null));
    }

    /**
     * Chosen by index 25. It makes six lookups starting with Marker8. Like index 20, it never asks
     * for a Context.
     */
    private Object create26(final Scope resolver) {
        return new VotingRepository(
                (Marker8) resolver.resolve(null, ClassLookup.forClass(Marker8.class), null),
                (SharedPreferences) resolver.resolve(null, ClassLookup.forClass(SharedPreferences.class), null),
                (AppSettings) resolver.resolve(null, ClassLookup.forClass(AppSettings.class), null),
                (CallbackState) resolver.resolve(null, ClassLookup.forClass(CallbackState.class), null),
                (ShortcutStore) resolver.resolve(null, ClassLookup.forClass(ShortcutStore.class), null),
                (Reporter) resolver.resolve(null, ClassLookup.forClass(Reporter.class), null));
    }

    /**
     * Chosen by index 26. It makes two lookups, Marker21 and BlacklistStore. Marker21 is shared
     * only with the index 9 builder.
     */
    private Object create27(final Scope resolver) {
        return new SuggestionMerger(
                (Marker21) resolver.resolve(null, ClassLookup.forClass(Marker21.class), null),
                (BlacklistStore) resolver.resolve(null, ClassLookup.forClass(BlacklistStore.class), null));
    }

    /**
     * Chosen by index 27. It makes five lookups. Marker6 is shared only with the index 28 builder.
     */
    private Object create28(final Scope resolver) {
        return new ServerErrorHandler(
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (AppSettings) resolver.resolve(null, ClassLookup.forClass(AppSettings.class), null),
                (Marker6) resolver.resolve(null, ClassLookup.forClass(Marker6.class), null),
                (AnalyticsTracker) resolver.resolve(null, ClassLookup.forClass(AnalyticsTracker.class), null));
    }

    /**
     * Chosen by index 28, the highest index with its own case. It makes six lookups with AppHost
     * first, and BackupSource appears only here.
     */
    private Object create29(final Scope resolver) {
        return new BackupRestorer(
                (AppHost) resolver.resolve(null, ClassLookup.forClass(AppHost.class), null),
                (BackupSource) resolver.resolve(null, ClassLookup.forClass(BackupSource.class), null),
                (Context) resolver.resolve(null, ClassLookup.forClass(Context.class), null),
                (ActivityRef) resolver.resolve(null, ClassLookup.forClass(ActivityRef.class), null),
                (ErrorHandler) resolver.resolve(null, ClassLookup.forClass(ErrorHandler.class), null),
                (Marker6) resolver.resolve(null, ClassLookup.forClass(Marker6.class), null));
    }
}
