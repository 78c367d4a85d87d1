/*
 * Fills a ModelGroup with bindings that pair a type with a provider, either by calling
 * registerBindings directly or through invoke as a one-argument function object. For each type,
 * registerBindings wraps a class reference, a provider and a scope in a ProviderBinding and passes
 * it with the group to MessageUtils.create. The returned DataSource3 goes to addListener only when
 * the group reports isPersistent. Many entries then get settings through
 * DefinitionSupport.applyOptions. Three steps break this pattern: FeatureFlags.ENABLED picks
 * UpdateChecker's provider, FolderItemModel is added with addFactory under the Factory scope, and
 * the EventBus entry is also indexed under EventSink.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import kotlin.Unit;

/**
 * The class is final and has no fields of its own. Every instance therefore behaves the same, and
 * all of its effect lands on the ModelGroup passed in. It is reached through INSTANCE or by
 * constructing it with an arity.
 */
public final class InjectionModule extends ArityFunction implements Callback {

	/**
	 * Built with 1 so the arity given to ArityFunction matches invoke, which takes exactly one
	 * argument. Because invoke reads nothing from the instance, one shared object can serve every
	 * caller and every group.
	 */
	public static final InjectionModule INSTANCE = new InjectionModule(1);

	/**
	 * Bridges the untyped call to registerBindings by casting the argument to ModelGroup. Any
	 * other type throws ClassCastException before a binding is made. Null passes the cast but
	 * fails with NullPointerException no later than the first isPersistent call. Unit.INSTANCE is
	 * returned because the result of the work is the changed group, not a value.
	 */
	@Override
	public final Object invoke(Object obj) {
		registerBindings((ModelGroup) obj);
		return Unit.INSTANCE;
	}

	/**
	 * Runs in one straight pass with no early return and no value returned, changing the group in
	 * place. If any call throws, the pass stops there: whatever earlier calls did to the group
	 * stays, and no later type is registered. Calling it twice on one group repeats every step,
	 * and nothing here checks whether a type is already bound. Only one step reads an earlier
	 * entry after that entry's own block: the EventSink aliasing near the end uses create141.
	 */
	public final void registerBindings(ModelGroup modelGroup) {
		// Each binding pairs a class reference with a provider and a scope; here the provider is
		// PropertySelector.INSTANCE and the scope is Singleton. The DataSource3 that
		// MessageUtils.create returns is what later steps use: addListener takes it, and options
		// steps wrap it in a BoundDefinition. The local named create is reused further down for
		// UpdateChecker, so after that point it no longer holds this Database entry.
		DataSource3 create = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(Database.class), PropertySelector.INSTANCE, SingletonScope.Singleton), modelGroup);
		// The persistence test is repeated after every MessageUtils.create call rather than read
		// once. If the group is not persistent, create still runs for each type but no entry
		// reaches addListener; for a persistent group every entry does. Example: with isPersistent
		// false, this block and all later ones skip addListener. The FolderItemModel factory and
		// the EventSink index entry below are still added, because those steps have no such check.
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create);
		}
		// SharedPreferences, an Android type, is bound through ConfigProvider2Selector.INSTANCE
		// rather than a numbered factory. The bound type and the provider are given separately,
		// and nothing in this method checks that the provider yields a value of that type.
		DataSource3 create2 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SharedPreferences.class), ConfigProvider2Selector.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create2);
		}
		// LauncherContext, LauncherEvents and MarkerStore below follow the same shape as the first
		// two bindings. Each has a provider read from a static INSTANCE field, Singleton scope,
		// the persistence check and no options step.
		DataSource3 create3 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LauncherContext.class), ContextSelector.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create3);
		}
		// Providers read from an INSTANCE field are passed as they are. The numbered factories
		// further down are built with new each time registerBindings runs, so every call gets
		// fresh factory objects for those bindings.
		DataSource3 create4 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LauncherEvents.class), ListenerSelector.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create4);
		}
		// ProviderFactory2 takes an int. The values given to it in this method run from 0 to 29,
		// each used once, but not in source order; this one is 10. CallbackFactory,
		// InstanceFactory and ComponentFactory each use 0 to 29 in the same way, and
		// ServiceFactory uses 0 to 18. As a result, no two bindings in this method share both
		// factory class and number. The number is only passed to the constructor; this method
		// makes no other use of it.
		DataSource3 create5 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AppList.class), new ProviderFactory2(10), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create5);
		}
		// Options can only be applied once the entry exists, because BoundDefinition pairs the
		// group with the DataSource3 that create returned; here ListBinder.INSTANCE supplies the
		// settings. In this method, every binding on ProviderFactory2 or InstanceFactory is
		// followed by such a step. CallbackFactory bindings get one only for the numbers 0 to 6.
		// Bindings on ComponentFactory, on ServiceFactory or on an INSTANCE provider never do.
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create5), ListBinder.INSTANCE);
		// MarkerStore has no options step. Every existing applyOptions call comes right after the
		// persistence check of the entry it wraps, so the wrapped DataSource3 is always the one
		// just created.
		DataSource3 create6 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(MarkerStore.class), MarkerSelector.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create6);
		}
		// CallbackRegistry is the first binding on CallbackFactory. Its number, 17, is outside the
		// 0 to 6 range, so no options follow.
		DataSource3 create7 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(CallbackRegistry.class), new CallbackFactory(17), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create7);
		}
		// ListState shares ProviderFactory2 with AppList but uses 21, keeping each number of that
		// class to a single binding. ListAccumulator.INSTANCE supplies its options in the next
		// step.
		DataSource3 create8 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ListState.class), new ProviderFactory2(21), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create8);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create8), ListAccumulator.INSTANCE);
		// ScopeHolder is the first binding on InstanceFactory, with number 2. Like every
		// InstanceFactory binding here, it is followed by an options step, in this case with
		// ScopeSelector.INSTANCE.
		DataSource3 create9 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ScopeHolder.class), new InstanceFactory(2), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create9);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create9), ScopeSelector.INSTANCE);
		// PackageManager, an Android framework type, is bound the same way as SharedPreferences: a
		// selector from an INSTANCE field, Singleton scope and no options.
		DataSource3 create10 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PackageManager.class), PackageManagerSelector.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create10);
		}
		// IconLoader takes InstanceFactory 13 with IconLoaderOptions, and BroadcastHub below takes
		// 24 with ReceiverSelector.INSTANCE. Numbers within one factory class are not in source
		// order, so the next unused number cannot be read off the last one written.
		DataSource3 create11 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(IconLoader.class), new InstanceFactory(13), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create11);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create11), IconLoaderOptions.INSTANCE);
		DataSource3 create12 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(BroadcastHub.class), new InstanceFactory(24), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create12);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create12), ReceiverSelector.INSTANCE);
		// ShortcutStore, like WidgetStore after it, takes a provider object named Definition
		// rather than a numbered factory. Providers of that kind never get an options step in this
		// method.
		DataSource3 create13 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ShortcutStore.class), ShortcutStoreDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create13);
		}
		DataSource3 create14 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WidgetStore.class), WidgetStoreDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create14);
		}
		// SearchIndex, FolderStore, UsageTracker and NotificationStore take CallbackFactory 3 to 6
		// in order. That range of the class is followed by options, so each gets its own Options
		// object.
		DataSource3 create15 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SearchIndex.class), new CallbackFactory(3), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create15);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create15), SearchIndexOptions.INSTANCE);
		DataSource3 create16 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FolderStore.class), new CallbackFactory(4), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create16);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create16), FolderStoreOptions.INSTANCE);
		DataSource3 create17 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(UsageTracker.class), new CallbackFactory(5), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create17);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create17), UsageTrackerOptions.INSTANCE);
		DataSource3 create18 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(NotificationStore.class), new CallbackFactory(6), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create18);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create18), NotificationStoreOptions.INSTANCE);
		// From here to DrawerController, ProviderFactory2 takes 0 to 9 in source order. The run is
		// broken only by BackupManager, RestoreManager and CategoryStore, which use other factory
		// classes. Each ProviderFactory2 entry in the run is followed by its own options step.
		DataSource3 create19 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(GestureHandler.class), new ProviderFactory2(0), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create19);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create19), GestureHandlerOptions.INSTANCE);
		DataSource3 create20 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DockController.class), new ProviderFactory2(1), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create20);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create20), DockControllerOptions.INSTANCE);
		DataSource3 create21 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PageController.class), new ProviderFactory2(2), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create21);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create21), PageControllerOptions.INSTANCE);
		DataSource3 create22 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WallpaperController.class), new ProviderFactory2(3), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create22);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create22), WallpaperControllerOptions.INSTANCE);
		// BackupManager takes CallbackFactory 28 and, being outside 0 to 6, gets no options.
		DataSource3 create23 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(BackupManager.class), new CallbackFactory(28), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create23);
		}
		// RestoreManager is the first binding on ComponentFactory, with number 9. No
		// ComponentFactory binding in this method gets options.
		DataSource3 create24 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(RestoreManager.class), new ComponentFactory(9), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create24);
		}
		DataSource3 create25 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SettingsController.class), new ProviderFactory2(4), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create25);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create25), SettingsControllerOptions.INSTANCE);
		DataSource3 create26 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(HiddenAppsController.class), new ProviderFactory2(5), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create26);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create26), HiddenAppsControllerOptions.INSTANCE);
		DataSource3 create27 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FavoritesController.class), new ProviderFactory2(6), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create27);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create27), FavoritesControllerOptions.INSTANCE);
		// PlayStoreController is written with its full package name instead of an import, which
		// fixes this binding to the class in that package. The import list does not affect what it
		// binds.
		DataSource3 create28 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(dralalio.launcher.play_store.PlayStoreController.class), new ProviderFactory2(7), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create28);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create28), PlayStoreControllerOptions.INSTANCE);
		DataSource3 create29 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(CategoryController.class), new ProviderFactory2(8), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create29);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create29), CategoryControllerOptions.INSTANCE);
		// CategoryStore, on ComponentFactory 20, sits between CategoryController and
		// DrawerController and gets no options.
		DataSource3 create30 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(CategoryStore.class), new ComponentFactory(20), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create30);
		}
		DataSource3 create31 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DrawerController.class), new ProviderFactory2(9), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create31);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create31), DrawerControllerOptions.INSTANCE);
		// DrawerState is the first binding on ServiceFactory, with number 1. No ServiceFactory
		// binding in this method gets options.
		DataSource3 create32 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DrawerState.class), new ServiceFactory(1), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create32);
		}
		// HomeController and SearchController continue ProviderFactory2 with 11 and 12, because 10
		// went to AppList at the top.
		DataSource3 create33 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(HomeController.class), new ProviderFactory2(11), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create33);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create33), HomeControllerOptions.INSTANCE);
		DataSource3 create34 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SearchController.class), new ProviderFactory2(12), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create34);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create34), SearchControllerOptions.INSTANCE);
		// SearchHistory, ContactSearch, WebSearch, FileSearch and SettingsSearch mix
		// ServiceFactory 12, 16, 17 and 18 with WebSearchDefinition.INSTANCE. None of them gets
		// options.
		DataSource3 create35 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SearchHistory.class), new ServiceFactory(12), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create35);
		}
		DataSource3 create36 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ContactSearch.class), new ServiceFactory(16), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create36);
		}
		DataSource3 create37 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WebSearch.class), WebSearchDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create37);
		}
		DataSource3 create38 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FileSearch.class), new ServiceFactory(17), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create38);
		}
		DataSource3 create39 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SettingsSearch.class), new ServiceFactory(18), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create39);
		}
		// CalendarSource, WeatherSource, ClockSource and BatterySource take CallbackFactory 7 to
		// 10 in order. These are above the 0 to 6 range, so none has an options step.
		DataSource3 create40 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(CalendarSource.class), new CallbackFactory(7), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create40);
		}
		DataSource3 create41 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WeatherSource.class), new CallbackFactory(8), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create41);
		}
		DataSource3 create42 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ClockSource.class), new CallbackFactory(9), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create42);
		}
		DataSource3 create43 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(BatterySource.class), new CallbackFactory(10), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create43);
		}
		DataSource3 create44 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(MediaController.class), new ProviderFactory2(13), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create44);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create44), MediaControllerOptions.INSTANCE);
		DataSource3 create45 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(NotesController.class), new ProviderFactory2(14), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create45);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create45), NotesControllerOptions.INSTANCE);
		// FeatureFlags.ENABLED picks UpdateChecker's provider on each call: true binds
		// UpdateCheckerDefinition.INSTANCE, and false binds CallbackFactory 11. Either way exactly
		// one UpdateChecker binding is made, with Singleton scope and the same persistence check,
		// and neither branch applies options.
		if (FeatureFlags.ENABLED) {
			// The result is stored in the reused local create, replacing the Database entry it
			// held. That entry was already given to addListener at the top when the group is
			// persistent, and nothing after these branches reads the variable, so only this block
			// uses the new value.
			create = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(UpdateChecker.class), UpdateCheckerDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
			if (modelGroup.isPersistent()) {
				modelGroup.addListener(create);
			}
		} else {
			// With the flag off, this binding uses number 11 of CallbackFactory. That value
			// appears nowhere else in the method, so the flag also decides whether it is used at
			// all.
			create = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(UpdateChecker.class), new CallbackFactory(11), SingletonScope.Singleton), modelGroup);
			if (modelGroup.isPersistent()) {
				modelGroup.addListener(create);
			}
		}
		// PermissionHelper and VibrationHelper take CallbackFactory 12 and 13, following the 11
		// used in the flag-off branch. Neither gets options.
		DataSource3 create46 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PermissionHelper.class), new CallbackFactory(12), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create46);
		}
		DataSource3 create47 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(VibrationHelper.class), new CallbackFactory(13), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create47);
		}
		// ThemeController, LayoutController, AnimationController and FontController take
		// ProviderFactory2 15 to 18 in order, each with its own options object.
		DataSource3 create48 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ThemeController.class), new ProviderFactory2(15), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create48);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create48), ThemeControllerOptions.INSTANCE);
		DataSource3 create49 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LayoutController.class), new ProviderFactory2(16), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create49);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create49), LayoutControllerOptions.INSTANCE);
		DataSource3 create50 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AnimationController.class), new ProviderFactory2(17), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create50);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create50), AnimationControllerOptions.INSTANCE);
		DataSource3 create51 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FontController.class), new ProviderFactory2(18), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create51);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create51), FontControllerOptions.INSTANCE);
		// IconPackStore, on CallbackFactory 14, comes before IconPackController on
		// ProviderFactory2 19, and only the controller gets options. This fits the rule that holds
		// across this method: ProviderFactory2 bindings always get options, and CallbackFactory
		// numbers above 6 never do.
		DataSource3 create52 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(IconPackStore.class), new CallbackFactory(14), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create52);
		}
		DataSource3 create53 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(IconPackController.class), new ProviderFactory2(19), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create53);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create53), IconPackControllerOptions.INSTANCE);
		DataSource3 create54 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ColorExtractor.class), new CallbackFactory(15), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create54);
		}
		DataSource3 create55 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ColorController.class), new ProviderFactory2(20), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create55);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create55), ColorControllerOptions.INSTANCE);
		// BadgeController and LockController take ProviderFactory2 22 and 23; 21 went to ListState
		// near the top.
		DataSource3 create56 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(BadgeController.class), new ProviderFactory2(22), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create56);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create56), BadgeControllerOptions.INSTANCE);
		DataSource3 create57 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LockController.class), new ProviderFactory2(23), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create57);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create57), LockControllerOptions.INSTANCE);
		// ScreenState takes ScreenStateDefinition.INSTANCE and has no options, although it sits
		// between two controllers that do.
		DataSource3 create58 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ScreenState.class), ScreenStateDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create58);
		}
		DataSource3 create59 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(OnboardingController.class), new ProviderFactory2(24), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create59);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create59), OnboardingControllerOptions.INSTANCE);
		// OnboardingStore, on CallbackFactory 16, follows OnboardingController on ProviderFactory2
		// 24. The store gets no options; the controller before it does.
		DataSource3 create60 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(OnboardingStore.class), new CallbackFactory(16), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create60);
		}
		DataSource3 create61 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TutorialController.class), new ProviderFactory2(25), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create61);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create61), TutorialControllerOptions.INSTANCE);
		DataSource3 create62 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FeedbackController.class), new ProviderFactory2(26), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create62);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create62), FeedbackControllerOptions.INSTANCE);
		DataSource3 create63 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PurchaseController.class), new ProviderFactory2(27), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create63);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create63), PurchaseControllerOptions.INSTANCE);
		// PurchaseStore, LicenseStore and ProfileStore take CallbackFactory 18 to 20 in order and
		// get no options.
		DataSource3 create64 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PurchaseStore.class), new CallbackFactory(18), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create64);
		}
		DataSource3 create65 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LicenseStore.class), new CallbackFactory(19), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create65);
		}
		DataSource3 create66 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ProfileStore.class), new CallbackFactory(20), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create66);
		}
		DataSource3 create67 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ProfileController.class), new ProviderFactory2(28), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create67);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create67), ProfileControllerOptions.INSTANCE);
		// ThemeRepository is named by its full package path, which fixes the binding to that
		// class. It takes ProviderFactory2 29, the highest number of that class, together with
		// ThemeRepositoryOptions.
		DataSource3 create68 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(dralalio.launcher.theming.ThemeRepository.class), new ProviderFactory2(29), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create68);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create68), ThemeRepositoryOptions.INSTANCE);
		// From GridController to ExportController, InstanceFactory takes 0, 1 and 3 to 12 in
		// order, since 2 went to ScopeHolder earlier. A run of CallbackFactory bindings sits in
		// between. Each InstanceFactory entry is followed by its own options.
		DataSource3 create69 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(GridController.class), new InstanceFactory(0), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create69);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create69), GridControllerOptions.INSTANCE);
		DataSource3 create70 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SortController.class), new InstanceFactory(1), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create70);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create70), SortControllerOptions.INSTANCE);
		DataSource3 create71 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FilterController.class), new InstanceFactory(3), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create71);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create71), FilterControllerOptions.INSTANCE);
		DataSource3 create72 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SelectionController.class), new InstanceFactory(4), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create72);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create72), SelectionControllerOptions.INSTANCE);
		DataSource3 create73 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DragController.class), new InstanceFactory(5), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create73);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create73), DragControllerOptions.INSTANCE);
		// DragState, ScrollState, InsetsState, KeyboardState and OrientationState take
		// CallbackFactory 21 to 25 in order. Being above 6, they get no options.
		DataSource3 create74 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DragState.class), new CallbackFactory(21), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create74);
		}
		DataSource3 create75 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ScrollState.class), new CallbackFactory(22), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create75);
		}
		DataSource3 create76 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(InsetsState.class), new CallbackFactory(23), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create76);
		}
		DataSource3 create77 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(KeyboardState.class), new CallbackFactory(24), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create77);
		}
		DataSource3 create78 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(OrientationState.class), new CallbackFactory(25), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create78);
		}
		DataSource3 create79 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PopupController.class), new InstanceFactory(6), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create79);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create79), PopupControllerOptions.INSTANCE);
		DataSource3 create80 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(MenuController.class), new InstanceFactory(7), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create80);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create80), MenuControllerOptions.INSTANCE);
		DataSource3 create81 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DialogController.class), new InstanceFactory(8), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create81);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create81), DialogControllerOptions.INSTANCE);
		DataSource3 create82 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ToastController.class), new InstanceFactory(9), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create82);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create82), ToastControllerOptions.INSTANCE);
		DataSource3 create83 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SnackbarController.class), new InstanceFactory(10), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create83);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create83), SnackbarControllerOptions.INSTANCE);
		DataSource3 create84 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ShareController.class), new InstanceFactory(11), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create84);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create84), ShareControllerOptions.INSTANCE);
		DataSource3 create85 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ExportController.class), new InstanceFactory(12), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create85);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create85), ExportControllerOptions.INSTANCE);
		// ImportStore, on CallbackFactory 26, and ImportController, on InstanceFactory 14, follow
		// the same split: the CallbackFactory entry has no options, and the InstanceFactory entry
		// does.
		DataSource3 create86 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ImportStore.class), new CallbackFactory(26), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create86);
		}
		DataSource3 create87 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ImportController.class), new InstanceFactory(14), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create87);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create87), ImportControllerOptions.INSTANCE);
		// SyncStore and CacheStore take CallbackFactory 27 and 29; 28 went to BackupManager
		// earlier.
		DataSource3 create88 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SyncStore.class), new CallbackFactory(27), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create88);
		}
		DataSource3 create89 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(CacheStore.class), new CallbackFactory(29), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create89);
		}
		// ImageCache uses ImageCacheDefinition.INSTANCE. LabelCache after it starts the main
		// ComponentFactory run at 0, which continues, among other bindings, up to EventBus at 29.
		DataSource3 create90 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ImageCache.class), ImageCacheDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create90);
		}
		DataSource3 create91 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LabelCache.class), new ComponentFactory(0), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create91);
		}
		DataSource3 create92 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LabelController.class), new InstanceFactory(15), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create92);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create92), LabelControllerOptions.INSTANCE);
		DataSource3 create93 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ClipboardHelper.class), ClipboardHelperDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create93);
		}
		DataSource3 create94 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(IntentHelper.class), new ComponentFactory(1), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create94);
		}
		DataSource3 create95 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AppLauncher.class), new InstanceFactory(16), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create95);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create95), AppLauncherOptions.INSTANCE);
		DataSource3 create96 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AppInfoController.class), new InstanceFactory(17), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create96);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create96), AppInfoControllerOptions.INSTANCE);
		DataSource3 create97 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AppInfoLoader.class), new ComponentFactory(2), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create97);
		}
		DataSource3 create98 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AppStatsLoader.class), new ComponentFactory(3), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create98);
		}
		DataSource3 create99 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(UninstallController.class), new InstanceFactory(18), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create99);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create99), UninstallControllerOptions.INSTANCE);
		DataSource3 create100 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(InstallWatcher.class), new ComponentFactory(4), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create100);
		}
		DataSource3 create101 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(UserWatcher.class), new ComponentFactory(5), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create101);
		}
		DataSource3 create102 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(RenameController.class), new InstanceFactory(19), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create102);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create102), RenameControllerOptions.INSTANCE);
		DataSource3 create103 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(IconEditController.class), new InstanceFactory(20), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create103);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create103), IconEditControllerOptions.INSTANCE);
		DataSource3 create104 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WidgetController.class), new InstanceFactory(21), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create104);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create104), WidgetControllerOptions.INSTANCE);
		DataSource3 create105 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WidgetPickerController.class), new InstanceFactory(22), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create105);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create105), WidgetPickerControllerOptions.INSTANCE);
		DataSource3 create106 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WidgetHostHelper.class), new ComponentFactory(6), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create106);
		}
		DataSource3 create107 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WidgetSizer.class), new ComponentFactory(7), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create107);
		}
		DataSource3 create108 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WidgetPreviewLoader.class), new ComponentFactory(8), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create108);
		}
		DataSource3 create109 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FolderController.class), new InstanceFactory(23), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create109);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create109), FolderControllerOptions.INSTANCE);
		DataSource3 create110 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FolderEditController.class), new InstanceFactory(25), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create110);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create110), FolderEditControllerOptions.INSTANCE);
		DataSource3 create111 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FolderPreviewController.class), new InstanceFactory(26), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create111);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create111), FolderPreviewControllerOptions.INSTANCE);
		// registered as a factory: a new instance is created on every lookup
		ArgumentFactory argumentFactory = new ArgumentFactory(5, DefinitionSupport.defaultArgument());
		// This binding differs from the ones around it in three ways. It uses the Factory scope,
		// its provider is an ArgumentFactory built with 5 and DefinitionSupport.defaultArgument(),
		// and it is never passed to MessageUtils.create. It is kept in a local only long enough to
		// be wrapped in a FactoryEntry.
		ProviderBinding folderItemBinding = new ProviderBinding(ClassLookup.forClass(FolderItemModel.class), argumentFactory, SingletonScope.Factory);
		// The entry goes to addFactory with no isPersistent check, so persistent and
		// non-persistent groups receive it alike, unlike the addListener step used for the
		// singletons. No options are applied to it.
		modelGroup.addFactory(new FactoryEntry(folderItemBinding));
		// Singleton registration resumes with FolderSorter on ComponentFactory 10.
		DataSource3 create113 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FolderSorter.class), new ComponentFactory(10), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create113);
		}
		DataSource3 create114 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FolderIconRenderer.class), new ComponentFactory(11), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create114);
		}
		DataSource3 create115 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TagController.class), new InstanceFactory(27), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create115);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create115), TagControllerOptions.INSTANCE);
		DataSource3 create116 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TagEditController.class), new InstanceFactory(28), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create116);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create116), TagEditControllerOptions.INSTANCE);
		DataSource3 create117 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TagStore.class), new ComponentFactory(12), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create117);
		}
		DataSource3 create118 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TagMatcher.class), new ComponentFactory(13), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create118);
		}
		DataSource3 create119 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TagSuggester.class), new ComponentFactory(14), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create119);
		}
		DataSource3 create120 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(RecentApps.class), new ComponentFactory(15), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create120);
		}
		DataSource3 create121 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SuggestedApps.class), new ComponentFactory(16), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create121);
		}
		DataSource3 create122 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PinnedApps.class), new ComponentFactory(17), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create122);
		}
		DataSource3 create123 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(NewApps.class), new ComponentFactory(18), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create123);
		}
		DataSource3 create124 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WorkApps.class), new ComponentFactory(19), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create124);
		}
		// SystemApps takes ComponentFactory 21, skipping 20, which CategoryStore took near the
		// top.
		DataSource3 create125 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SystemApps.class), new ComponentFactory(21), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create125);
		}
		// StatusBarController takes InstanceFactory 29, the highest number of that class, and is
		// followed by its options.
		DataSource3 create126 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(StatusBarController.class), new InstanceFactory(29), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create126);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create126), StatusBarControllerOptions.INSTANCE);
		// NavigationBarHelper is bound through NavigationBarHelperDefinition.INSTANCE, as are
		// LocaleHelper, CrashHandler and TaskScheduler further down. None of these gets options.
		DataSource3 create127 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(NavigationBarHelper.class), NavigationBarHelperDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create127);
		}
		DataSource3 create128 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DisplayHelper.class), new ComponentFactory(22), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create128);
		}
		// SystemUiController, LogController and WorkerController take CallbackFactory 0, 1 and 2.
		// Being within 0 to 6, each is followed by options.
		DataSource3 create129 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SystemUiController.class), new CallbackFactory(0), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create129);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create129), SystemUiControllerOptions.INSTANCE);
		DataSource3 create130 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LocaleHelper.class), LocaleHelperDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create130);
		}
		DataSource3 create131 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TimeFormatter.class), new ComponentFactory(23), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create131);
		}
		DataSource3 create132 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(NumberFormatter.class), new ComponentFactory(24), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create132);
		}
		DataSource3 create133 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LogController.class), new CallbackFactory(1), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create133);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create133), LogControllerOptions.INSTANCE);
		DataSource3 create134 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(CrashHandler.class), CrashHandlerDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create134);
		}
		// StartupTasks, MigrationRunner, SchemaMigrations and DataCleaner take ComponentFactory 25
		// to 28 and get no options. This method only registers them and calls nothing on them.
		DataSource3 create135 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(StartupTasks.class), new ComponentFactory(25), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create135);
		}
		DataSource3 create136 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(MigrationRunner.class), new ComponentFactory(26), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create136);
		}
		DataSource3 create137 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SchemaMigrations.class), new ComponentFactory(27), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create137);
		}
		DataSource3 create138 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DataCleaner.class), new ComponentFactory(28), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create138);
		}
		DataSource3 create139 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TaskScheduler.class), TaskSchedulerDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create139);
		}
		DataSource3 create140 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WorkerController.class), new CallbackFactory(2), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create140);
		}
		DefinitionSupport.applyOptions(new BoundDefinition(modelGroup, create140), WorkerControllerOptions.INSTANCE);
		// EventBus takes ComponentFactory 29. Its entry must exist before the next steps, which
		// read its binding and index it under a second type. Moving those steps above this line
		// would not compile, because create141 would not yet be defined.
		DataSource3 create141 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(EventBus.class), new ComponentFactory(29), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create141);
		}
		// make the same instance also resolvable as EventSink
		ClassRef boundType = ClassLookup.forClass(EventSink.class);
		// The binding is read back through the entry's binding field because the ProviderBinding
		// was built inline in the create call and no local kept it. Any change made through this
		// reference changes the object that field holds.
		ProviderBinding binding = create141.binding;
		// boundTypes is replaced with what ListUtils.withElement returns for the EventSink
		// reference and the current list. The cast to Collection only sets the parameter type for
		// that call.
		binding.boundTypes = ListUtils.withElement(boundType, (Collection) binding.boundTypes);
		// The index key is built from the EventSink reference, a null second argument and
		// ScopeNames.ROOT. A lookup reaches this entry only if its key equals this string.
		String key = IndexKeys.of(boundType, null, ScopeNames.ROOT);
		// The key is mapped to create141 itself rather than to a new entry, so the EventSink key
		// leads to the same DataSource3 made for EventBus. The index is written directly, with no
		// isPersistent check, so this happens for every group.
		modelGroup.index.put(key, create141);
		// PreferenceStore takes ServiceFactory 0. The ServiceFactory numbers resume at 2 in the
		// model block below, since 1 went to DrawerState.
		DataSource3 create142 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PreferenceStore.class), new ServiceFactory(0), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create142);
		}
		// From HomeScreenModel to BackupModel, each model type takes its own Definition.INSTANCE
		// provider. None of the model bindings in this method gets options.
		DataSource3 create143 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(HomeScreenModel.class), HomeScreenModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create143);
		}
		DataSource3 create144 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DrawerModel.class), DrawerModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create144);
		}
		DataSource3 create145 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SearchModel.class), SearchModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create145);
		}
		DataSource3 create146 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(SettingsModel.class), SettingsModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create146);
		}
		DataSource3 create147 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FolderModel.class), FolderModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create147);
		}
		DataSource3 create148 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WidgetModel.class), WidgetModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create148);
		}
		DataSource3 create149 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ThemeModel.class), ThemeModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create149);
		}
		DataSource3 create150 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(DockModel.class), DockModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create150);
		}
		DataSource3 create151 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PageModel.class), PageModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create151);
		}
		DataSource3 create152 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(GestureModel.class), GestureModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create152);
		}
		DataSource3 create153 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(IconModel.class), IconModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create153);
		}
		DataSource3 create154 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(BackupModel.class), BackupModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create154);
		}
		// OnboardingModel through ColorModel take ServiceFactory 2 to 11 in order. FontModel then
		// takes 13, because 12 went to SearchHistory.
		DataSource3 create155 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(OnboardingModel.class), new ServiceFactory(2), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create155);
		}
		DataSource3 create156 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(TagModel.class), new ServiceFactory(3), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create156);
		}
		DataSource3 create157 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(CategoryModel.class), new ServiceFactory(4), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create157);
		}
		DataSource3 create158 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ProfileModel.class), new ServiceFactory(5), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create158);
		}
		DataSource3 create159 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(PurchaseModel.class), new ServiceFactory(6), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create159);
		}
		DataSource3 create160 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LabelModel.class), new ServiceFactory(7), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create160);
		}
		DataSource3 create161 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AppInfoModel.class), new ServiceFactory(8), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create161);
		}
		DataSource3 create162 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(HiddenAppsModel.class), new ServiceFactory(9), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create162);
		}
		DataSource3 create163 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FavoritesModel.class), new ServiceFactory(10), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create163);
		}
		DataSource3 create164 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(ColorModel.class), new ServiceFactory(11), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create164);
		}
		DataSource3 create165 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(FontModel.class), new ServiceFactory(13), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create165);
		}
		// LayoutModel and AnimationModel switch back to Definition providers between two
		// ServiceFactory runs.
		DataSource3 create166 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LayoutModel.class), LayoutModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create166);
		}
		DataSource3 create167 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(AnimationModel.class), AnimationModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create167);
		}
		// StatusBarModel and WallpaperModel take ServiceFactory 14 and 15. The remaining numbers
		// of that class, 16 to 18, went to the search bindings.
		DataSource3 create168 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(StatusBarModel.class), new ServiceFactory(14), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create168);
		}
		DataSource3 create169 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(WallpaperModel.class), new ServiceFactory(15), SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create169);
		}
		DataSource3 create170 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(BadgeModel.class), BadgeModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create170);
		}
		// LockModel is the last binding, and nothing follows it in the method, so a binding added
		// after this block runs after every other step.
		DataSource3 create171 = MessageUtils.create(new ProviderBinding(ClassLookup.forClass(LockModel.class), LockModelDefinition.INSTANCE, SingletonScope.Singleton), modelGroup);
		if (modelGroup.isPersistent()) {
			modelGroup.addListener(create171);
		}
	}

	/**
	 * Passes the arity to ArityFunction. INSTANCE uses 1, and invoke takes one argument whatever
	 * value is given here.
	 */
	public InjectionModule(int arity) {
		super(arity);
	}
}
