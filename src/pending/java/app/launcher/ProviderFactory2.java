/*
 * Builds one of thirty dependency objects, chosen by an integer index fixed when the factory is
 * created. A caller invokes it with a Scope and a DefinitionParameters value. invoke casts both
 * and passes the scope to create, which switches on the same index and constructs one object,
 * pulling each constructor argument out of the scope by its class key. Indexes 0 through 28 each
 * map to one type, and every other index builds a ThemeController. The only state is the final
 * index, so one instance can be called repeatedly and returns a newly constructed object each
 * time.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.play_store.PlayReferrerStore;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeController;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance stands for exactly one definition: the index given to the constructor picks the
 * branch that both invoke and create take, so all thirty definitions share this one class.
 */
public final class ProviderFactory2 extends LambdaBase implements SuspendFunction {
    /**
     * Final and read on every call. Values 0 through 28 select their own branch, and any other
     * value selects the ThemeController branch; for example, 29, 30 and -1 all build a
     * ThemeController.
     */
    public final int providerIndex;

    public ProviderFactory2(int i) {
        // The 2 passed to LambdaBase matches the two parameters that invoke accepts.
        super(2);
        // No range check is made, so an index outside 0 to 28 is accepted here and is handled at
        // call time by the default branches.
        this.providerIndex = i;
    }

    /**
     * Two-argument entry point. The first argument must be a Scope, and the second must be a
     * DefinitionParameters or null, or a cast throws ClassCastException before anything is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case, including the default, performs the same two casts and the same call, so the
        // returned object depends only on how create handles providerIndex; this switch adds no
        // per-index behaviour of its own.
        switch (this.providerIndex) {
            // For example, index 0 casts the scope and hands it to create, which returns a
            // ClockController built from three scope lookups.
            case 0:
                Scope scope = (Scope) obj;
                DefinitionParameters parameters = (DefinitionParameters) obj2;
                return create(scope);
            case 1:
                Scope scope2 = (Scope) obj;
                DefinitionParameters parameters2 = (DefinitionParameters) obj2;
                return create(scope2);
            case 2:
                Scope scope3 = (Scope) obj;
                DefinitionParameters parameters3 = (DefinitionParameters) obj2;
                return create(scope3);
            case 3:
                Scope scope4 = (Scope) obj;
                DefinitionParameters parameters4 = (DefinitionParameters) obj2;
                return create(scope4);
            case 4:
                Scope scope5 = (Scope) obj;
                DefinitionParameters parameters5 = (DefinitionParameters) obj2;
                return create(scope5);
            case 5:
                Scope scope6 = (Scope) obj;
                DefinitionParameters parameters6 = (DefinitionParameters) obj2;
                return create(scope6);
            case 6:
                Scope scope7 = (Scope) obj;
                DefinitionParameters parameters7 = (DefinitionParameters) obj2;
                return create(scope7);
            case 7:
                Scope scope8 = (Scope) obj;
                DefinitionParameters parameters8 = (DefinitionParameters) obj2;
                return create(scope8);
            case 8:
                Scope scope9 = (Scope) obj;
                DefinitionParameters parameters9 = (DefinitionParameters) obj2;
                return create(scope9);
            case 9:
                Scope scope10 = (Scope) obj;
                DefinitionParameters parameters10 = (DefinitionParameters) obj2;
                return create(scope10);
            case 10:
                Scope scope11 = (Scope) obj;
                DefinitionParameters parameters11 = (DefinitionParameters) obj2;
                return create(scope11);
            case 11:
                Scope scope12 = (Scope) obj;
                DefinitionParameters parameters12 = (DefinitionParameters) obj2;
                return create(scope12);
            case 12:
                Scope scope13 = (Scope) obj;
                DefinitionParameters parameters13 = (DefinitionParameters) obj2;
                return create(scope13);
            case 13:
                Scope scope14 = (Scope) obj;
                DefinitionParameters parameters14 = (DefinitionParameters) obj2;
                return create(scope14);
            case 14:
                Scope scope15 = (Scope) obj;
                DefinitionParameters parameters15 = (DefinitionParameters) obj2;
                return create(scope15);
            case 15:
                Scope scope16 = (Scope) obj;
                DefinitionParameters parameters16 = (DefinitionParameters) obj2;
                return create(scope16);
            case 16:
                Scope scope17 = (Scope) obj;
                DefinitionParameters parameters17 = (DefinitionParameters) obj2;
                return create(scope17);
            case 17:
                Scope scope18 = (Scope) obj;
                DefinitionParameters parameters18 = (DefinitionParameters) obj2;
                return create(scope18);
            case 18:
                Scope scope19 = (Scope) obj;
                DefinitionParameters parameters19 = (DefinitionParameters) obj2;
                return create(scope19);
            case 19:
                Scope scope20 = (Scope) obj;
                DefinitionParameters parameters20 = (DefinitionParameters) obj2;
                return create(scope20);
            case 20:
                Scope scope21 = (Scope) obj;
                DefinitionParameters parameters21 = (DefinitionParameters) obj2;
                return create(scope21);
            case 21:
                Scope scope22 = (Scope) obj;
                DefinitionParameters parameters22 = (DefinitionParameters) obj2;
                return create(scope22);
            case 22:
                Scope scope23 = (Scope) obj;
                DefinitionParameters parameters23 = (DefinitionParameters) obj2;
                return create(scope23);
            case 23:
                Scope scope24 = (Scope) obj;
                DefinitionParameters parameters24 = (DefinitionParameters) obj2;
                return create(scope24);
            case 24:
                Scope scope25 = (Scope) obj;
                DefinitionParameters parameters25 = (DefinitionParameters) obj2;
                return create(scope25);
            case 25:
                Scope scope26 = (Scope) obj;
                DefinitionParameters parameters26 = (DefinitionParameters) obj2;
                return create(scope26);
            case 26:
                Scope scope27 = (Scope) obj;
                DefinitionParameters parameters27 = (DefinitionParameters) obj2;
                return create(scope27);
            case 27:
                Scope scope28 = (Scope) obj;
                DefinitionParameters parameters28 = (DefinitionParameters) obj2;
                return create(scope28);
            case 28:
                Scope scope29 = (Scope) obj;
                DefinitionParameters parameters29 = (DefinitionParameters) obj2;
                return create(scope29);
            // Reached for any index not listed above, which matches the default branch in create.
            default:
                Scope scope30 = (Scope) obj;
                DefinitionParameters parameters30 = (DefinitionParameters) obj2;
                // The result comes back typed as Object, so the caller must cast it to the type
                // registered for this index.
                return create(scope30);
        }
    }

    // Builds the dependency selected by providerIndex, resolving its arguments from the scope.
    public final Object create(Scope scope) {
        // Java evaluates constructor arguments left to right, so within each case the scope is
        // queried in parameter order. If a lookup throws, or returns a value whose cast fails,
        // construction stops there and the later lookups in that case are never made.
        switch (this.providerIndex) {
            // Each branch calls new, so create keeps no cache and every call yields a fresh
            // instance; any sharing of instances has to be arranged by whoever calls this factory.
            case 0:
                // ClockController receives Context, EventSource and ActivityRef, in that order.
                return new ClockController((Context) scope.get(null, ClassKey.of(Context.class), null), (EventSource) scope.get(null, ClassKey.of(EventSource.class), null), (ActivityRef) scope.get(null, ClassKey.of(ActivityRef.class), null));
            case 1:
                // Takes nothing from the scope, so this branch cannot fail on a missing or
                // mistyped entry.
                return new AlphabetIndexer();
            case 2:
                return new HapticFeedbackManager((Context) scope.get(null, ClassKey.of(Context.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null));
            case 3:
                // Both dependencies are resolved but not passed to the constructor.
                scope.get(null, ClassKey.of(AppScope.class), null);
                // This lookup is cast, so a CoroutineScope entry of another type throws here,
                // while the AppScope lookup above is never cast and accepts whatever the scope
                // returns.
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null);
                // The two lookups above run first, so a failure in either one stops this branch
                // even though TimeTicker's constructor takes no arguments.
                return new TimeTicker();
            case 4:
                // Like the ObserverHost and PackContext branches, this one depends only on the
                // Context entry.
                return new ResourceLoader((Context) scope.get(null, ClassKey.of(Context.class), null));
            case 5:
                // SharedPreferences is looked up by many branches here, and each one receives
                // whatever the scope returns for that class key.
                return new AlarmClockTracker((Context) scope.get(null, ClassKey.of(Context.class), null), (CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null));
            case 6:
                // Seven lookups, with ActivityRef before Context, unlike most branches. If this
                // constructor's parameter order changes, the casts must be reordered to match, or
                // a cast fails at runtime.
                return new InAppReviewPrompter((ActivityRef) scope.get(null, ClassKey.of(ActivityRef.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (Marker8) scope.get(null, ClassKey.of(Marker8.class), null), (TimeFormatter) scope.get(null, ClassKey.of(TimeFormatter.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null));
            case 7:
                // PlayReferrerStore comes from the imported play_store package rather than
                // app.launcher, and it needs BillingSource in addition to Context and
                // SharedPreferences.
                return new PlayReferrerStore((Context) scope.get(null, ClassKey.of(Context.class), null), (BillingSource) scope.get(null, ClassKey.of(BillingSource.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null));
            case 8:
                // Shares the ServiceHost key with the default ThemeController branch.
                return new LocaleChangeReceiver((Context) scope.get(null, ClassKey.of(Context.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (ServiceHost) scope.get(null, ClassKey.of(ServiceHost.class), null));
            case 9:
                // No Context here; the four arguments are AnalyticsTracker, CoroutineScope, Clock3
                // and UsageDao.
                return new ItemRepository((AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (Clock3) scope.get(null, ClassKey.of(Clock3.class), null), (UsageDao) scope.get(null, ClassKey.of(UsageDao.class), null));
            case 10:
                return new ObserverHost((Context) scope.get(null, ClassKey.of(Context.class), null));
            case 11:
                // Five lookups, mixing Context and SharedPreferences with SettingsRegistry,
                // Actions and ResourceProvider; ItemStore also looks up SettingsRegistry.
                return new ConfigProvider((Context) scope.get(null, ClassKey.of(Context.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (SettingsRegistry) scope.get(null, ClassKey.of(SettingsRegistry.class), null), (Actions) scope.get(null, ClassKey.of(Actions.class), null), (ResourceProvider) scope.get(null, ClassKey.of(ResourceProvider.class), null));
            case 12:
                return new PackContext((Context) scope.get(null, ClassKey.of(Context.class), null));
            case 13:
                // Eight lookups. AppScope is cast here, unlike the uncast AppScope lookup in the
                // TimeTicker branch.
                return new InviteAcceptor((AppScope) scope.get(null, ClassKey.of(AppScope.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null), (InviteRemote) scope.get(null, ClassKey.of(InviteRemote.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (NotificationSource) scope.get(null, ClassKey.of(NotificationSource.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (Marker8) scope.get(null, ClassKey.of(Marker8.class), null), (CallbackState) scope.get(null, ClassKey.of(CallbackState.class), null));
            case 14:
                // Context is taken last here, after AppScope, Analytics, InviteRemote and
                // CallbackState, which are looked up in that order.
                return new Launcher((AppScope) scope.get(null, ClassKey.of(AppScope.class), null), (Analytics) scope.get(null, ClassKey.of(Analytics.class), null), (InviteRemote) scope.get(null, ClassKey.of(InviteRemote.class), null), (CallbackState) scope.get(null, ClassKey.of(CallbackState.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null));
            case 15:
                // Four lookups, in the order Context, SharedPreferences, ActivityRef and
                // CoroutineScope.
                return new CallbackImpl((Context) scope.get(null, ClassKey.of(Context.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (ActivityRef) scope.get(null, ClassKey.of(ActivityRef.class), null), (CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null));
            case 16:
                // Host, BlacklistStore and ResolverScope are resolved in that order. The Host key
                // is also used by the NotificationGrouper branch below.
                return new ShortcutInfoResolver((Host) scope.get(null, ClassKey.of(Host.class), null), (BlacklistStore) scope.get(null, ClassKey.of(BlacklistStore.class), null), (ResolverScope) scope.get(null, ClassKey.of(ResolverScope.class), null));
            case 17:
                // Needs only Host and ItemSource, with no Context.
                return new NotificationGrouper((Host) scope.get(null, ClassKey.of(Host.class), null), (ItemSource) scope.get(null, ClassKey.of(ItemSource.class), null));
            case 18:
                // Depends on just CallbackState and Marker8.
                return new AccessibilityStateProvider((CallbackState) scope.get(null, ClassKey.of(CallbackState.class), null), (Marker8) scope.get(null, ClassKey.of(Marker8.class), null));
            case 19:
                // The largest branch, with 21 lookups. Because they run in order, a missing entry
                // near the end, such as ConfigEntry, is found only after the twenty earlier
                // lookups have already been made.
                return new RefreshController((CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (Marker8) scope.get(null, ClassKey.of(Marker8.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null), (ObserverRegistry) scope.get(null, ClassKey.of(ObserverRegistry.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (ActivityRef) scope.get(null, ClassKey.of(ActivityRef.class), null), (Analytics) scope.get(null, ClassKey.of(Analytics.class), null), (Backgrounds) scope.get(null, ClassKey.of(Backgrounds.class), null), (AppDependencies2) scope.get(null, ClassKey.of(AppDependencies2.class), null), (SessionState) scope.get(null, ClassKey.of(SessionState.class), null), (Dock) scope.get(null, ClassKey.of(Dock.class), null), (LaunchContext) scope.get(null, ClassKey.of(LaunchContext.class), null), (AppHost) scope.get(null, ClassKey.of(AppHost.class), null), (ItemLookup) scope.get(null, ClassKey.of(ItemLookup.class), null), (CallbackState) scope.get(null, ClassKey.of(CallbackState.class), null), (DialogHelper) scope.get(null, ClassKey.of(DialogHelper.class), null), (AppScope) scope.get(null, ClassKey.of(AppScope.class), null), (ErrorHandler) scope.get(null, ClassKey.of(ErrorHandler.class), null), (Marker7) scope.get(null, ClassKey.of(Marker7.class), null), (ConfigEntry) scope.get(null, ClassKey.of(ConfigEntry.class), null));
            case 20:
                // Eight lookups, starting with PurchaseTaskHolder and ending with
                // LauncherDataSnapshot and Backgrounds.
                return new BillingManager((PurchaseTaskHolder) scope.get(null, ClassKey.of(PurchaseTaskHolder.class), null), (CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (Marker8) scope.get(null, ClassKey.of(Marker8.class), null), (LauncherDataSnapshot) scope.get(null, ClassKey.of(LauncherDataSnapshot.class), null), (Backgrounds) scope.get(null, ClassKey.of(Backgrounds.class), null));
            case 21:
                // Like AlphabetIndexer, this object is built without touching the scope.
                return new TimeSourceWrapper();
            case 22:
                // Three lookups: CoroutineScope, Context and AnalyticsTracker.
                return new BillingRepository((CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null));
            case 23:
                // Dispatcher2 is resolved from six entries. It is a different class key from the
                // Dispatcher looked up by the FontManager and FeedManager branches.
                return new Dispatcher2((CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (AppScope) scope.get(null, ClassKey.of(AppScope.class), null), (Backgrounds) scope.get(null, ClassKey.of(Backgrounds.class), null), (Analytics) scope.get(null, ClassKey.of(Analytics.class), null), (CallbackState) scope.get(null, ClassKey.of(CallbackState.class), null), (Dialogs) scope.get(null, ClassKey.of(Dialogs.class), null));
            case 24:
                // Needs Context, AppScope, CallbackState and ProfileFactory, in that order.
                return new IoDispatcher((Context) scope.get(null, ClassKey.of(Context.class), null), (AppScope) scope.get(null, ClassKey.of(AppScope.class), null), (CallbackState) scope.get(null, ClassKey.of(CallbackState.class), null), (ProfileFactory) scope.get(null, ClassKey.of(ProfileFactory.class), null));
            case 25:
                // Nine lookups, beginning with EmulatorCheckConfig and ending with Payload and
                // CallbackState.
                return new OnboardingManager((EmulatorCheckConfig) scope.get(null, ClassKey.of(EmulatorCheckConfig.class), null), (Marker8) scope.get(null, ClassKey.of(Marker8.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (Dock) scope.get(null, ClassKey.of(Dock.class), null), (ObserverRegistry) scope.get(null, ClassKey.of(ObserverRegistry.class), null), (AppHost) scope.get(null, ClassKey.of(AppHost.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (Payload) scope.get(null, ClassKey.of(Payload.class), null), (CallbackState) scope.get(null, ClassKey.of(CallbackState.class), null));
            case 26:
                // Seven lookups, the last a Dispatcher that the FeedManager branch also resolves.
                return new FontManager((CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (ActivityRef) scope.get(null, ClassKey.of(ActivityRef.class), null), (Dock) scope.get(null, ClassKey.of(Dock.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (Dispatcher) scope.get(null, ClassKey.of(Dispatcher.class), null));
            case 27:
                // Eleven lookups, including the Database type imported from the savesystem
                // package.
                return new ItemStore((LauncherDataSnapshot) scope.get(null, ClassKey.of(LauncherDataSnapshot.class), null), (LayoutConfig) scope.get(null, ClassKey.of(LayoutConfig.class), null), (ItemFactory) scope.get(null, ClassKey.of(ItemFactory.class), null), (ValueHolder4) scope.get(null, ClassKey.of(ValueHolder4.class), null), (IdLookup) scope.get(null, ClassKey.of(IdLookup.class), null), (Marker8) scope.get(null, ClassKey.of(Marker8.class), null), (ObserverRegistry) scope.get(null, ClassKey.of(ObserverRegistry.class), null), (Database) scope.get(null, ClassKey.of(Database.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (SettingsRegistry) scope.get(null, ClassKey.of(SettingsRegistry.class), null), (ConfigHolder5) scope.get(null, ClassKey.of(ConfigHolder5.class), null));
            case 28:
                // Five lookups, combining FeedDao and Dispatcher with the LauncherDataSnapshot
                // entry that ItemStore and BillingManager also resolve.
                return new FeedManager((CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (FeedDao) scope.get(null, ClassKey.of(FeedDao.class), null), (Dispatcher) scope.get(null, ClassKey.of(Dispatcher.class), null), (LauncherDataSnapshot) scope.get(null, ClassKey.of(LauncherDataSnapshot.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null));
            // Catches index 29 and every value not listed above. A new definition therefore needs
            // its own case before this line, or its index would build a ThemeController.
            default:
                // ThemeController comes from the imported theming package. Its nine lookups end
                // with EventSource, the same key the ClockController branch resolves.
                return new ThemeController((CoroutineScope) scope.get(null, ClassKey.of(CoroutineScope.class), null), (Context) scope.get(null, ClassKey.of(Context.class), null), (SharedPreferences) scope.get(null, ClassKey.of(SharedPreferences.class), null), (ActivityRef) scope.get(null, ClassKey.of(ActivityRef.class), null), (PreferencesContext) scope.get(null, ClassKey.of(PreferencesContext.class), null), (BillingSource) scope.get(null, ClassKey.of(BillingSource.class), null), (AnalyticsTracker) scope.get(null, ClassKey.of(AnalyticsTracker.class), null), (ServiceHost) scope.get(null, ClassKey.of(ServiceHost.class), null), (EventSource) scope.get(null, ClassKey.of(EventSource.class), null));
        }
    }
}
