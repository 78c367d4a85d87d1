package common

import android.content.Context
import android.media.session.MediaSessionManager
import android.os.Process
import app.PurchaseDispatcher
import app.launcher.*
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dralalio.launcher.play_store.PlayReferrerStore
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.savesystem.Database
import dralalio.launcher.theming.wallpapers.WallpaperCollectionClient
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import launcher.DataFetcher
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import java.util.Calendar

/**
 * The graph's definitions of the app components the home screen starts with (AppComponents) and what they are made
 * of. The constructor arguments follow the app's factories (b.ServiceFactory, ProviderFactory).
 */
fun appModule() = module {
    single { AppScope() } binds arrayOf(CoroutineScope::class, TaskScope::class, ConfigSource::class, ResolverScope::class)
    single { TimeSourceWrapper() } bind TimeSource::class
    single { AdaptiveIconShapePrefs(get(), get()) } bind LabelProvider::class
    single { Cards(get(), get(), get(), get<AppHost>(), get(), get(), get<ConfigProvider>().iconGrid as IconLoader, get<LauncherAppsCallback>(), get(), get()) }
    single { UserProfileInfo(Process.myUserHandle()) }
    single { ItemBuilder(get(), get()) }
    single { DialogFactory(get(), get()) }
    // Made at start: it becomes the host of the prompt registry before any prompt is registered.
    single(createdAtStart = true) { ObserverHostPanel(get(), get(), get(), get()) }
    single { DatabaseConfig(get(), get(), get()) }
    single { ShortcutHandler(get(), get(), get(), get<AccountState2>()) }
    single { ShortcutSubsystem(get(), get(), get(), get<AccountState2>()) }
    single { ShortcutComponents(RefreshState(), get(), get(), get()) }
    single { AppComponents(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The app's links, handled by the home screen that was started with them (its secret commands run there).
    factory { (activity: HomeActivity) ->
        KeyedCache(lazy { SecretCommandHandler(activity) }, ScopeProvider(Scopes.lifecycleScopeOf(activity).coroutineContext),
            activity, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single<FeatureFlags> { FeatureFlags.Default() }
    single { WidgetController(get(), get(), get(), get(), get(), get(), get()) }
    single { AssistantConfig(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get<FlowHost>(), get(), get(), get(), get(), get()) }
    single { DialogHelper(get()) }
    single { ActivityTracker(get()) }
    single<AppHost> { AppHostImpl(get()) }
    // The account's e-mail: its analytics, host and onboarding are read by none of its members.
    single { app.launcher.ContactStore(get(), get<AppHost>(), get<ErrorHandler>(), get<UserDataManager>(), null, get(), null, null, get<LaunchContext>(), get<AnalyticsTracker>()) }
    single { DialogStore(get(), get(), get(), get<AnalyticsSettings>(), get<UsageAnalyticsPrefs>(), get<AppLauncher>(), get<AppHost>(), get<AppHost>(), null, get<ServerErrorHandler>()) }
    single { AnalyticsSettings(get()) }
    single { UsageAnalyticsPrefs(get(), get(), get(), get(), get(), get(), get()) }
    single { InviteAcceptor2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { Gestures(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { CalendarConfig(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { CalendarEvents(get(), get(), get(), get(), get(), get(), get<EnterpriseChecker>(), get(), get(), get(), get(), get(), get(), get()) }
    single { EnterpriseChecker(get()) }
    single { EventStore() }
    single { Root() }
    single { ServiceBundle2(get(), get(), get(), get()) }
    single { Labels() }
    single { ConfigHolder3(ConfigOwner(get(), PreferencesProvider(PreferencesHolder(get()))), getOrNull(), get()) }
    single { Menu(get()) }
    single { FeedManager(get(), get(), get(), get(), get()).also { get<AppListRepository>().linkFavoritesFeed(it, get()) } } binds arrayOf(ClockRepository::class, BlacklistStore::class)
    single { Categories(get(), get(), get(), ConfigOwner(get(), PreferencesProvider(PreferencesHolder(get())))) }
    single { Hotseat() }
    single { ValueWrapper(get()) }
    single { LaunchRequest() }
    single { ConfigHolder2() }
    single { ConfigHolder4(ShortcutManagerHost(get<Context>())) }
    single { ItemActionHandler() }
    single { NotificationSettings(get(), get(), get(), get()) }
    single { PurchaseViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind ProductCatalog::class
    single { PreferenceStore(get(), get()) }
    single { AnalyticsTracker(get()) } bind Analytics::class
    single { BoundsReceiver(get(), get(), get(), get(), get(), get(), get()) } bind ManagedProfileListener::class
    // The one Pro state: the signed-in account's, and the stored purchases' as BillingManager tells them.
    single {
        DockImpl(get(), get(), get()).also { dock ->
            get<BillingManager>().registerListener { purchases: EntitlementState -> dock.onPurchasesChanged(purchases) }
            get<UserDataManager>().addListener(dock::onProChanged)
        }
    } binds arrayOf(Dock::class, UpgradeProRequiredState::class)
    single { LocationProvider(get(), get(), get(), get()) }
    single { DispatcherProvider() }
    single { RemoteConfig() } bind Marker8::class
    single { ObserverHost(get()) } bind ServiceHost::class
    single { CalendarQueryParams(get(), get(), get(), Calendar.getInstance()) }
    single { Analytics3() }
    single { CoroutineScopeProvider(LazyHolder2(LazyThreadSafetyMode.SYNCHRONIZED) { get<AssistantConfig>() }, LazyHolder2(LazyThreadSafetyMode.SYNCHRONIZED) { get<ContactSearchSettingsStore>() }, get(), get(), get(), get(), get<LauncherState>(), get(), get(), get(), get(), get()) }
    single { IdLookup(get()) }
    single { FeedDao(get<Database>()) }
    single { LauncherDataSnapshot(get()) }
    single { ActivityResultBridge() } binds arrayOf(ActivityRef::class, HomeController::class)
    single { ObserverRegistry(get()) }
    single { AppDependencies2(get(), get(), get(), get(), get(), get(), get(), get()) }
    single { InitialStateViewModel() }
    single { UserDataManager(get(), get(), get<ApiClient>().client) } bind CallbackState::class
    single { PurchaseEventBus() }
    single { PurchaseHandler() }
    single { ProFeatures() }
    single<NetworkMonitor> { get<ConnectivityNetworkMonitor>() }
    single { ServerErrorHandler(get(), get(), get(), get(), get()) } bind ErrorHandler::class
    single { BillingRepository(get(), get(), get()) } bind Backgrounds::class
    single { get<Database>().openSession() }
    single { PackageHelper() } binds arrayOf(ProfileHelper::class, PackageChecker::class)
    single { ClockController(get(), get(), get()) } binds arrayOf(WeatherSourceProvider::class, Clock3::class)
    single { RemoteFetcher(get()) }
    single { PlaceFinder(get(), get()) } binds arrayOf(Geocoder::class, OsmFallbackSource::class)
    single { AppLauncher(get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind LaunchContext::class
    single { Payload(get(), get(), get<FourthSlotType>()) }
    single { ConfigProvider(get(), get(), get(), get(), get()) } bind IconPackRepository::class
    single { FabThemeController(get()) }
    single { ServiceKey2(get<ProfileManager>(), get()) }
    single { ItemStore(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } binds arrayOf(Dispatcher::class, AppModelRepository::class)
    single { Database(get()) } bind ContextHolder::class
    single { ActivityResources() }
    single { BillingManager(get(), get(), get(), get(), get(), get(), get(), get()) } bind PurchaseRepository::class
    // Made at start, as Android tells a launcher of package changes from then on; the start checks the stored apps.
    single(createdAtStart = true) {
        LauncherAppsCallback(get(), get(), get(), get(), get(), get()).apply {
            dataManager = get()
            storage.launch { applyChangesJob(this@apply) }
        }
    } bind Clock2::class
    single { LocaleChangeReceiver(get(), get(), get(), get()) } binds arrayOf(ReceiverHost::class, LocaleNotifier::class)
    single { EmulatorCheckConfig(get()) }
    single { FirstValue(get(), get(), get(), get(), get(), get(), get(), get()) }
    single { LayoutConfig() }
    single { ItemFactory(get<ValueHolder4>()) }
    single { FlowRunner(get(), get(), get(), LabelIndexer(), get(), get(), get(), get(), get()) }
    single { ValueHolder4(get()) }
    single { ChangeObserver() }
    single { ConfigHolder5(get()) }
    single { PurchaseTaskHolder(get()) }
    single { DefaultLauncherPresenter(get(), get(), get(), get(), get(), get(), get(), get()) } bind LauncherPresenter::class
    single { SettingsStore(get(), get(), get<RemoteConfig>()) }
    single { LauncherScope() }
    single { SchedulerHolder(get()) }
    single { UpdateCallback(get()) }
    single { UserRegistry(get(), get(), get()) }
    single { ProfileManager(get(), get()) } binds arrayOf(ProfileHost::class, UserLookup::class, ProfileSource::class, ProfileSerials::class, UserProvider.UserAccess::class)
    single { IconPackRepository2(get(), get(), get(), get(), get(), get(), get(), get()) } bind Actions::class
    single { ThemeController(get(), get(), get(), get(), get(), get(), get()) } bind ThemeSource::class
    single<AppInfoProvider> { get<Database>().customIconDao() as CustomIconDaoImpl }
    single<ImageSource> { get<Database>().openImageSource() }
    single { ImageRepository(get(), get(), get(), get(), get(), get(), get(), SecondValue(get(), get(), get()), get()) }
    // the items' icons and the custom icons chosen for them
    single { DataFetcher(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind FlowSource::class
    single { IconCache() }
    single { PackLoader() }
    single { EventSource() }
    single { ApiClient() }
    single { ApiTokenSource(get(), get(), get()) } bind HttpRequests::class
    single { InviteRemote(get(), get<ApiClient>().client, get()) }
    single { InviteClient(get(), get(), get(), get(), get(), get(), get(), get<UserDataManager>()) } bind Dialogs::class
    single { PlayReferrerStore(get(), get(), get()) } bind ReferrerProvider::class
    single { IoDispatcher(get(), get(), get<UserDataManager>(), get(), get<ApiClient>().client) }
    single { VotingRepository(get(), get(), get(), get<UserDataManager>(), get(), Json) } bind Filters::class
    single { WallpaperCollectionClient(get()) } bind CollectionHandler::class
    single { LauncherContext(get(), AppRepository(), LinkedHashMap<Any, Any>(), ArrayList<Any>()) } bind DataStore::class
    // The home screen's components only hand the rotation and the list worker source on: empty ones serve.
    single<Rotation> { object : Rotation {} }
    single<WorkerProvider> { object : WorkerProvider {} }
    single { ShortcutInfoResolver(get(), get(), get()) } bind ShortcutResolver::class
    single { CallbackImpl(get(), get(), get(), get()) } bind Host::class
    single { RootLauncherProtectionSetter(get(), get(), get(), get()) } bind DefaultLauncherHost::class
    single { PurchaseWork() } bind AppNiagaraPurchaseRepository::class
    single { PurchaseVerificationState() } bind OnboardingInviteState::class
    single { WebShopPrices(get()) } binds arrayOf(PurchasePriceCache::class, OfferApi::class)
    single { PlaceholderHolder2() } bind LauncherDependency::class
    single { SystemTimeSource(get()) } bind TimeProvider::class
    single { AppSettings(get(), get()) } bind Settings::class
    single { HapticFeedbackManager(get(), get()) } bind FourthSlotType::class
    single { FontManager(get(), get(), get(), get(), get(), get(), get()) }
    single { LockScreenActionController(get(), get(), get(), get(), get()) }
    single { ItemContainer(get(), 0) } bind ProviderInfo::class
    single { LocationRequests(get()) } bind LocationRequester::class
    single { LocationFetcher2(get(), get()) } bind LocationProvider2::class
    single { UsageTracker(get(), get(), get(), get(), get(), get(), get()) }
    single { UsageStatsSource(get()) } bind Marker21::class
    single { PermissionChecker(get()) } bind AppContext2::class
    // What the launcher's other activities resolve (BaseLauncherActivity's lazies, the purchase screen).
    single { FlowHost(get(), get(), get(), get()).apply { activityTracker = get() } } bind StateHolder::class
    single { AwaitPermissionUseCase() } bind PermissionRequester::class
    single { PurchaseDispatcher() }
    single { AccountSource(get<UserDataManager>()) }
    single { TrackBundle(get(), get<BillingManager>(), get<FourthSlotType>()) }
    single { SimilarAppsRepository(get(), get()) }
    single { AssistantEnabledWatcher(get<IconPackRepository2>(), get(), get(), get(), object : IconPackConfig {}) }
    single { ContactsRepository(get(), get(), get(), get(), get<AssistantEnabledWatcher>(), get(), get()) }
    single { PurchaseParams(get(), DefaultPurchaseContext(PurchaseSource.PURCHASE_SCREEN.name, null), get<ProductCatalog>(), get<Analytics3>()) }
    single { ScreenStateTracker(get(), get<ClockController>(), get<AppScope>(), TimeSourceWrapper(), get()) }
    single { SuggestionMerger(get(), get()) }
    single { SessionConfig(get<ScreenStateTracker>(), get<AppScope>(), get(), get<SuggestionMerger>(), TimeSourceWrapper(), Idle(), get()) }
    single(createdAtStart = true) { UsageBreakerController(get(), get(), get(), get(), get(), get<SuggestionMerger>(), get(), get(), get<LockScreenActionController>()) }
    // The purchase presenter uses the billing, account, web shop's prices, Pro state, dispatcher and remote
    // configuration of these.
    single {
        ActivityArgs(get<BillingManager>(), get<BillingRepository>(), get<AccountSource>(), get(), get<OfferApi>(), get<NetworkMonitor>(),
            get<DockImpl>(), get(), null, get(), null, get(), null, get<ErrorHandler>(), null, null, null, null, get<RemoteConfig>())
    }
    // The purchase sheets' configuration (no action store exists: none of the sheets reads it), and the sheet shown
    // while Play billing does not answer.
    single { PurchaseConfig(get<BillingManager>(), null, get<ProductCatalog>(), get<DialogHelper>()) }
    single { RedirectState(get()) }
    // backend clients: the account's rewards, what the backend knows of apps
    single { Launcher(get(), get(), get(), get(), get()) }
    single { PackageFetcher(get()) }
    // home page
    single { ContactSearchSettingsStore() }
    single { HomeLayoutImpl(get(), get(), get()) } bind HomeLayout::class
    single { ItemMapperImpl(get(), get(), get(), get(), get(), get(), lazy { get<LaunchController>() }, get()) } bind ItemMapper::class
    single { UsageHolder(get<AppScope>(), get(), get<Database>().getUsageDao(), get(), get()) }
    single {
        LaunchController(get(), CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate), get(), get(), get(), get(),
            ActionItems(get()), get(), get(), get(), get(), get(), get<PopupDependencies>(), get(),
            get<LockScreenActionController>(), get(), get<LauncherContext>().repository, get(), get(), ExecutorState(),
            lazy { get<PageNavigator>() })
    }
    single { LayoutSettingsImpl(get()) } bind LayoutSettings::class
    single { IconStyleManagerImpl(get(), get()) } bind IconStyleManager::class
    single { TutorialManager() }
    single { TipFactory() }
    single { MenuResources(MenuResources.Factory(get())) }
    single { SuggestionRepository(get(), get()) }
    single { FabActionFactory(get()) }
    single { ActionPolicy(get(), get()) } bind ActionRepository::class
    // The widgets' binder: it makes the widget host of each screen that shows widgets (HomeActivity)
    single {
        WidgetBinder(get(), get(), get(), get(), get(),
            HelpDialogDependencies(get<ProfileManager>(), get<LauncherState>(), LabelIndexer(), get<Context>().packageManager, get()),
            get())
    } bind ConfigSettings::class
    single { ResultPair(get(), get()) }
    single { FabIconSettings(get()) }
    single { AlarmClockTracker(get(), get(), get()) }
    // Play's update and review services: the update tip (Play's update manager, which a host may hand in), the in-app review
    single { AppUpdateManagerFactory.create(get()) }
    single { AppUpdateManager(get(), get(), get(), get<AppScope>(), get(), get(), get()) }
    single { InAppReviewPrompter(get(), get(), get(), get(), FirstStartTrackerImpl(get(), get()), get(), get<AppScope>()) }
    single {
        HomeScreen(
            get(),
            FabDependencies(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get()),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(),
            ClockDependencies(get(), get(), get(), get(), get(), LoadOption { get<CalendarSource>() }, SessionRepository(get())),
            get(), get(), get(),
            FavoritesSourceDependencies(get(), get()),
            RecentSourceDependencies(get(), get(), get()),
            MostUsedSourceDependencies(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()),
        ).also { home -> ClockItemRefresh(home, get(), get(), get()) }
    }
    // app options
    single { TwoColumnPreferences() }
    single { OptionFactory(get()) }
    single { AppFilterProvider(get<FeedManager>().rootFeed) }
    single {
        ContextFactory(get(), 1).apply {
            itemStore = get<AppListRepository>()
            labelStore = get<AppListRepository>()
            iconStore = get<IconCache>()
            workScope = get<CoroutineScope>()
        }
    }
    single { ActionListener(get(), get(), get(), get(), get()) }
    single {
        ScreenDependencies(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get<FeedManager>().preferenceStore, get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    // settings
    single { ScreenContext(get(), get(), get(), get(), get(), get()) }
    // The settings view model's store keeps what the icon shape settings are made of; those settings are not in the
    // build yet, so there is no icon repository, shape analytics or executor for it.
    single { IconShapeDependencies(get(), null, AppDispatchers, CoroutineScopeHolder2(get()), get<ClockController>(), null, IconShapeListenerRef(get(), get(), get(), get<SettingsStore>()), null) }
    single { KeyedScreenStack() }
    single { ScreenPagerAdapter() }
    single { HelpSuggestionSink(get(), get()) }
    single { SettingsHost(get(), get(), get<SettingsModel>()) }
    single { TaskDispatcher(get(), Processor(), get()) }
    // The community screen's third argument is read by none of its rows.
    single { CommunityPrefScreen(get(), get(), null, get(), get()) }
    single { HelpSettingsPage(get(), get()) }
    single { AdvancedSettingsScreen(get(), get(), get(), get()) }
    single { Appearance(get(), null) }
    // The look screen's contacts repository is read by none of its rows.
    single { LookSettingsScreen2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { MorningModeController(get()) }
    // Sesame's search integration: whether it is on, and the Pro state it needs.
    single { ActiveState(get<DockImpl>(), get<AppScope>(), get(), get(), get(), get(), get(), get()) }
    // What the features screen's dialogs act on; their calendar events switch shows the calendar events dialog.
    single {
        val calendar = get<CalendarEvents>()
        ActionController(get(), get(), get<AppScope>(), get(), null, null,
            ActionController.PermissionChecker { calendar.registerObserver() },
            // the home page's settings dialogs load nothing that a move would reset
            ActionController.Loader { }).apply {
            host = get<AppHost>()
            activeState = get<ActiveState>()
            notificationSettings = get<CallbackImpl>()
            feedManager = get<FeedManager>()
            accessibilityState = get<DockImpl>()
            stateProvider = get<DockImpl>()
            flowHost = get<FlowHost>()
            mediaSource = get<CallbackImpl>()
            upsellSource = get<PurchaseViewModel>()
            launcherState = get<LauncherState>()
            weatherSource = get<LocationWeatherSource>()
            feeds = get<FeedManager>()
            repository = get<ActionPolicy>()
        }
    }
    single { SearchSettingsFragment(get(), get(), get(), get(), get(), get(), get(), get()).apply { flow = get<FlowHost>() } }
    // Nothing of the features screen reads its counter or constants.
    single { FeaturesScreen(get(), get(), get(), null, get(), get<LockScreenActionController>(), get(), get(), get(), null, get(), get(), get(), get(), get()) }
    single {
        SettingsModel(get(), get(), lazy {
            listOf<SettingsScreen>(get<LookSettingsScreen2>(), get<FeaturesScreen>(), get<HelpSettingsPage>(),
                get<CommunityPrefScreen>(), get<AdvancedSettingsScreen>())
        }, get())
    }
    // settings backup and restore
    single { Json { ignoreUnknownKeys = true } }
    single { Marker6() }
    single { BackupRepositoryImpl(get(), get(), get(), get(), get(), get<UserDataManager>()) } bind BackupSource::class
    single { BackupRestorer(get(), get(), get(), get(), get(), get()) } bind BackupController::class
    // settings migrations
    single<SettingsKeys> { get<AdaptiveIconShapePrefs>() }
    single { InstallStateStore(get()) }
    // notifications: what the listener, its batcher and the batched notifications screen resolve
    single<LaunchScope> { get<AppScope>() }
    single<Clock> { get<ClockController>() }
    single { BatchConfig() }
    factory { BatchViewModel() }
    single(createdAtStart = true) { Sorter(get(), get(), get<Database>().activityStateDao(), get(), get(), get<AppScope>()) }
    single { SheetConfig(get(), ItemSource(get<Context>()), get(), null, ResultPair(get(), get()), ViewBinder2(), get()) }
    // media player: the home page's player and the notification listener's session tracker share its listeners
    single {
        MediaDependencies(get<Context>().getSystemService(MediaSessionManager::class.java), Dispatchers.IO, get(),
            get(), get(), ListenerSet(), get(), get<LaunchController>(),
            SessionRepository(get()))
    }
    // search
    single { ContactSearcher(get(), get(), get(), getOrNull()) }
    single {
        SearchFragment(get<HomeScreen>(), get(), get(), get(),
            SearchDependencies(get(), getOrNull(), getOrNull(), get(), get(), get(), get<ActiveState>(), get<AppListRepository>(),
                get(), get(), getOrNull(), SearchHistory(emptyList()), get(), getOrNull(), getOrNull(),
                ShortcutSettings(), get(), Sounds(get()), CoroutineScopeHolder(get(), get()), ContactRepository()),
            get<ActiveState>(), get())
    }

    // clock
    // The list's adapter only keeps a tick listener: the clock's ticks reach the home page and the calendar
    // controller from the clock itself, so an empty one serves.
    single<TimeListener> { TimeListener { } }
    // web search suggestions: the engine the setting selects, asked at the address its setting holds
    single { WebSearchSuggestionsSource(get(), NetworkClient(), PreferenceReader()) }
    // clock weather: the dialogs that set the weather's place
    single {
        LocationWeatherSource(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get<PlaceFinder>(), get())
    } bind WeatherSource::class
    // web suggestions and the weather's refresh: the connection (Data Saver, waiting for a network)
    single { ConnectivityNetworkMonitor(get()) }
    // clock item: the screen stack its settings entries act on, the Kustom apps it tells of the shown event
    single { ScreenStackController() }
    single { IconRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), EventBus()) }
    single { CalendarInfo(get()) } bind CalendarSource::class
    // the stored apps: the App table's rows made from the profiles' activities
    single { AccountState2(get(), get(), get(), get()) }
}
