package common

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.launcher.ItemStore
import app.launcher.LauncherState
import app.launcher.NotificationStore
import org.koin.dsl.bind
import org.koin.dsl.module

/** The graph's definitions of what the home screen resolves: its stores, state and the factories of its controllers. */
fun homeModule(context: Context) = module {
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(context) }
    single { AppListRepository(get(), get()) } bind AppCatalog::class
    single { IconProvider(get(), get(), get(), get(), get(), get(), get()).also { get<ItemStore>().packageChangeListeners.add(it) } }
    single { ShortcutStore(get()) }
    single { WidgetStore(get(), get(), get()) }
    single { ContactStore(get()) }
    single { GestureNavState(get()) }
    single { IconSizeConfigImpl(get()) } bind IconSizeConfig::class
    single { LauncherStateImpl(get(), get()) } bind LauncherState::class
    single { NotificationStore() }
    single { LaunchHistory() }
    single { PageNavigator(get()) }
    single { OverlayContainer() }
    single { TimeUtils() }
    single { HomeEvents() }
    single { WallpaperViewModelImpl() } bind WallpaperViewModel::class
    single { StatusBarHelperImpl() } bind StatusBarHelper::class
    single { UsageTracker(get(), get()) }
    single { SearchIndex() }
    single { AppSelection(get()) }
    single { KeyEventSourceImpl(get(), get()) } bind KeyEventSource::class
    single { QuickActionsImpl(get(), get()) } bind QuickActions::class
    single { DarkModeStateImpl(get()) } bind DarkModeState::class
    single { Prefs(get()) }
    single { TileConfig(get()) }
    single { HomeAppearance(get(), get(), get()) }
    single { IconShapeSettingsImpl(get(), get()) } bind IconShapeSettings::class
    single { Logging.logger }
    single { DragHelper(get(), get()) }
    single { PopupDependencies(get(), get(), lazy { get<app.launcher.ScreenDependencies>() }) }
    factory { HomeKeyHandlerFactory(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { UriHandlerFactory(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ScrollControllerFactory(get(), get(), get(), get(), get(), get()) }
    factory { HomeListFactory(get(), get(), get(), get(), get(), get()) }
    factory { BackgroundEffectFactory(get(), get(), get()) }
}
