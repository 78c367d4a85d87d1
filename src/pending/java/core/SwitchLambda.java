/*
 * Runs one of many small behaviours from a single class, chosen by an integer id fixed at
 * construction and fed two untyped slots, captured and extra, whose real types depend on that id.
 * invoke is the entry point. It casts its argument for the id and either does the work inline or
 * hands off to onError, buildSettings, buildDialog or onViewClick, and each of those switches on
 * the same id again. The caller must pair every id with the matching captured, extra and argument
 * types, because a mismatch only shows up as a ClassCastException when the lambda runs. In every
 * switch, an id with no case of its own falls to that switch's default branch.
 */
package core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.SQLException;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.weather.location.ExpectedNoLocationException;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Shared lambda body; {@code switchId} selects which behaviour runs. */
public final class SwitchLambda extends LambdaBase implements Callback {
    /**
     * Read by every method to pick a branch. For example, invoke lists ids 0 to 21, so any other
     * id reaches its default DiskCache branch, while id 21 reaches onError and then the default
     * there.
     */
    public final int switchId;
    /**
     * Cast to a different type in each branch and never type-checked. Only onViewClick case 7
     * tolerates it being null.
     */
    public final Object captured;
    /**
     * The second per-id value, cast on use like captured. Depending on the id it holds a listener
     * to remove, a continuation to resume, a state flag holder or dialog content.
     */
    public final Object extra;

    /**
     * Stores the three arguments as given with no validation, so a wrong pairing of id and objects
     * fails later, inside the branch that casts them.
     */
    public SwitchLambda(final Object captured, final int switchId, final Object extra) {
        super(1);
        this.switchId = switchId;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Masks the colour to its low 24 bits so alpha is dropped, then prints six uppercase hex
     * digits: 0xFF3366CC gives "#3366CC" and 0x80FFFFFF gives "#FFFFFF". The same hex string is
     * both shown in the row and handed to the TextAction.
     */
    public static final void addColorItem(final DialogBuilder dialogBuilder, final int color, final String label) {
        final String hex = String.format(Locale.ROOT, "#%06X", 0xFFFFFF & color);
        DialogHelper2.addColorRow(dialogBuilder, color, label, hex, new ColorSwatch(color, null), new TextAction(2, hex), false, false, 96);
    }

    /**
     * Undoes a registration made for this id, such as an observer, listener, layout callback, job
     * or posted runnable. invoke routes ids 1, 12 to 15 and 19 to 21 here, and the Throwable
     * itself is ignored by every branch.
     */
    public final void onError(Throwable p0) {
        final int n = this.switchId;
        final Object extra = this.extra;
        final Object captured = this.captured;
        switch (n) {
            case 1: {
                ((ItemStore)((FlowRunner)captured).store).observers.remove((StoreObserver)extra);
                break;
            }
            case 12: {
                ((LottieAnimationView)captured).ZuJQqV0F09Elh.psCxpYCphLz0zcDZEp.IhgLj74znwRxWAB4ECYjp2QJ((AnimatorEndListener)extra);
                break;
            }
            // The end listener is detached before cancel because ValueAnimator.cancel notifies
            // listeners of the end. Cancelling first would fire the listener for an animation that
            // was deliberately stopped.
            case 13: {
                ((ValueAnimator)captured).removeListener((AnimatorEndListener)extra);
                ((ValueAnimator)captured).cancel();
                break;
            }
            // Uses the same order as case 13: the listener is removed before the animator is
            // cancelled.
            case 14: {
                ((SlideAnimator)captured).removeListener((AnimationListener)extra);
                ((SlideAnimator)captured).cancel();
                break;
            }
            case 15: {
                ((View)captured).getViewTreeObserver().removeOnGlobalLayoutListener((LayoutWatcher)extra);
                break;
            }
            case 19: {
                ((PendingJob)captured).cancel();
                break;
            }
            case 20: {
                ((DelayedRunner)captured).handler.removeCallbacks((Runnable)extra);
                break;
            }
            // Reached by id 21 and by every other id not listed above. It releases extra through
            // the captured scope.
            default: {
                ((CoroutineScope2)captured).release(extra);
                break;
            }
        }
    }

    /**
     * Dispatches on switchId and returns Unit.INSTANCE in every branch except case 18, which
     * returns a list. Branches that share a body with another method pass the argument on with a
     * cast, so that argument must have the type that method expects.
     */
    @Override
    public final Object invoke(Object p0) {
        // Stays null unless the activity has a fab, so applyPalette in case 4 can receive null and
        // must accept it.
        FloatingActionButton button = null;
        final int n = this.switchId;
        final Object extra = this.extra;
        final Object captured = this.captured;
        switch (n) {
            default: {
                final DiskCache diskCache = (DiskCache)captured;
                final CacheEditor cacheEditor = (CacheEditor)extra;
                // Detach the editor under the cache lock after an I/O error.
                synchronized (diskCache) {
                    cacheEditor.detach();
                }
                return Unit.INSTANCE;
            }
            // Id 21 has no case in onError, so it lands in that method's default release branch.
            case 21: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            case 20: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            case 19: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            // For each entity in the captured list, in order: attach it to the registry of the
            // transaction manager p0, take a snapshot, pass the entity and snapshot to extra, then
            // track that same snapshot. The result of extra is discarded. The returned list holds
            // the track results in input order, one per input entity.
            case 18: {
                final Iterable iterable = (List)captured;
                final SuspendFunction2 suspendFunction2 = (SuspendFunction2)extra;
                final TransactionManager transactionManager = (TransactionManager)p0;
                final Iterator<Object> iterator = iterable.iterator();
                final ArrayList list = new ArrayList<Object>(Iterables.sizeOrDefault(iterable, 10));
                while (iterator.hasNext()) {
                    final TrackedEntity trackedEntity = (TrackedEntity)transactionManager.registry.attach((TrackedEntity)iterator.next());
                    final EntitySnapshot snapshot = trackedEntity.snapshot();
                    suspendFunction2.invoke(trackedEntity, snapshot);
                    list.add(transactionManager.track(snapshot));
                }
                return list;
            }
            // Branches on the availability field compared with 1000. The below-1000 path starts an
            // asynchronous read and returns at once. The continuation is resumed later by the
            // success listener or the failure callback, not by this method.
            case 17: {
                if (((LocationAvailability)p0).Nw1idNSkykx < 1000) {
                    final Continuation continuation = (Continuation)extra;
                    final ApiClient apiClient = (FusedLocationClient)(LocationClient)captured;
                    final ApiCallBuilder apiCallBuilder = new ApiCallBuilder(0);
                    apiCallBuilder.features = FileNameResolver.locationFeatures;
                    apiCallBuilder.methodKey = 2414;
                    final ConsentResult result = apiClient.doRead(0, apiCallBuilder.build());
                    final SuccessListener successListener = new SuccessListener(new ResumeCallback(2, continuation));
                    final SentinelTwo firstMarker = SentinelValues.firstMarker;
                    result.addOnSuccessListener(firstMarker, successListener);
                    result.addOnFailureListener(firstMarker, new FailureCallback(1, continuation));
                }
                else {
                    ((Continuation)extra).resumeWith(new Failure(new ExpectedNoLocationException(2, "location not available", null)));
                }
                return Unit.INSTANCE;
            }
            // Buildialog has no case 16, so this id builds the weather location input in
            // buildDialog's default branch.
            case 16: {
                buildDialog((DialogScope)p0);
                return Unit.INSTANCE;
            }
            case 15: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            case 14: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            case 13: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            case 12: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            // Id 11 is not listed in buildSettings, so it shows the theme colour list from the
            // default branch.
            case 11: {
                buildSettings((DialogBuilder)p0);
                return Unit.INSTANCE;
            }
            // onViewClick has no case 10, so this id opens the captured context with the extra
            // string.
            case 10: {
                onViewClick((View)p0);
                return Unit.INSTANCE;
            }
            case 9: {
                buildSettings((DialogBuilder)p0);
                return Unit.INSTANCE;
            }
            case 8: {
                onViewClick((View)p0);
                return Unit.INSTANCE;
            }
            case 7: {
                onViewClick((View)p0);
                return Unit.INSTANCE;
            }
            case 6: {
                buildDialog((DialogScope)p0);
                return Unit.INSTANCE;
            }
            case 5: {
                buildDialog((DialogScope)p0);
                return Unit.INSTANCE;
            }
            // A null palette leaves every view untouched. Otherwise the colours are applied to the
            // background tint view, the scrollbar handle and the fab, in that order.
            case 4: {
                final ColorPalette colorPalette = (ColorPalette)p0;
                if (colorPalette != null) {
                    final HomeActivity homeActivity = (HomeActivity)captured;
                    final FabThemeController fabThemeController = (FabThemeController)extra;
                    homeActivity.backgroundTintView.setBackgroundColor(colorPalette.background);
                    final ScrollbarHandle scrollbarHandle = homeActivity.scrollbarController.handle;
                    scrollbarHandle.foregroundColor = colorPalette.onPrimary;
                    // Where tint lists are unsupported, the handle's background drawable is
                    // multiplied by the primary colour instead, which gives a similar tint.
                    if (BuildFlags.supportsTintList) {
                        scrollbarHandle.setBackgroundTintList(ColorStateList.valueOf(colorPalette.primary));
                    }
                    else {
                        scrollbarHandle.getBackground().setColorFilter(colorPalette.primary, PorterDuff.Mode.MULTIPLY);
                    }
                    scrollbarHandle.paint.setColor(colorPalette.onPrimary);
                    // Forces a redraw, because changing the paint colour alone does not repaint
                    // the handle.
                    scrollbarHandle.invalidate();
                    final FloatingActionButton fab = homeActivity.fab;
                    if (fab != null) {
                        button = fab;
                    }
                    fabThemeController.applyPalette(button, colorPalette);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                buildDialog((DialogScope)p0);
                return Unit.INSTANCE;
            }
            case 2: {
                buildSettings((DialogBuilder)p0);
                return Unit.INSTANCE;
            }
            case 1: {
                onError((Throwable)p0);
                return Unit.INSTANCE;
            }
            // Syncs the app list in three stages. First it records a change with code 2 for every
            // id already stored. Then it loads apps for every user profile and maps each to an
            // entity. Finally it inserts them all in one transaction and sets extra's changed flag
            // only if that insert succeeded.
            case 0: {
                final TransactionManager transactionManager = (TransactionManager)p0;
                final AppListSync appListSync = (AppListSync)captured;
                final EntityMapper entityMapper = ((MapperSource)appListSync.mapperSource).getMapper();
                final AppDao appDao = ((Database)appListSync.database).appDao();
                Unit loaded;
                // If loading ids throws SQLException, the error is reported and loaded stays null,
                // so the whole load-and-insert stage below is skipped. Changes recorded before the
                // failure are kept.
                try {
                    final ArrayList ids = ((AppDaoImpl)appDao).loadIds();
                    for (final Number id : (ArrayList<Number>)ids) {
                        transactionManager.record(new ItemChange(id.intValue(), 2));
                    }
                    loaded = Unit.INSTANCE;
                }
                catch (SQLException e) {
                    ErrorLog.report(e);
                    loaded = null;
                }
                if (loaded != null) {
                    // Apps from all profiles are collected into one flat list, so the insert
                    // covers every profile at once.
                    final ArrayList profiles = ((ProfileManager)(ProfileProvider)appListSync.profileProvider).getUserProfiles();
                    final ArrayList apps = new ArrayList<>();
                    for (final UserHandle userHandle : (ArrayList<UserHandle>)profiles) {
                        final AppLoader appLoader = (AppLoader)(AppSource)appListSync.appSource;
                        CollectionUtils.addAll(AppLoader.loadApps(appLoader, appLoader.defaultFilter, null, userHandle, null, 24), apps);
                    }
                    final ArrayList entities = new ArrayList<>(Iterables.sizeOrDefault(apps, 10));
                    for (final AppInfo appInfo : (ArrayList<AppInfo>)apps) {
                        entities.add(EntityMapper.toEntity(entityMapper, appInfo, 12));
                    }
                    Unit stored = null;
                    try {
                        final AppDaoImpl appDaoImpl = (AppDaoImpl)appDao;
                        final RoomDb db = appDaoImpl.db;
                        db.assertNotSuspendingTransaction();
                        // Insert all entities in a single transaction.
                        db.beginTransaction();
                        try {
                            appDaoImpl.insertAdapter.insertAll(entities);
                            // The success mark is set only after insertAll returns. If insertAll
                            // throws, the finally block ends the transaction without it, so no
                            // partial insert is kept.
                            db.setTransactionSuccessful();
                        }
                        finally {
                            db.endTransaction();
                        }
                        stored = Unit.INSTANCE;
                    }
                    catch (SQLException e) {
                        // A failed insert is only reported. stored stays null, so the changed flag
                        // keeps whatever value it had and is not reset to false.
                        ErrorLog.report(e);
                    }
                    if (stored != null) {
                        ((SyncState)extra).changed = true;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills a settings-style dialog for ids 2 (font chooser), 9 (two notification-related settings
     * options) and, by default, a list of theme and wallpaper colours.
     */
    public final void buildSettings(final DialogBuilder dialogBuilder) {
        final int n = this.switchId;
        final Object extra = this.extra;
        final Object captured = this.captured;
        switch (n) {
            case 2: {
                // Precondition: the font chooser needs a PreferenceItemBuilder. Any other builder
                // throws IllegalArgumentException before anything is added.
                if (!(dialogBuilder instanceof PreferenceItemBuilder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                final DialogEvent dialogEvent = (DialogEvent)captured;
                final PreferenceItemBuilder preferenceItemBuilder = (PreferenceItemBuilder)dialogBuilder;
                Collection fonts = (List)extra;
                final Context context = preferenceItemBuilder.context;
                preferenceItemBuilder.setTitle(context.getText(R.string.pref_font));
                preferenceItemBuilder.key = "fontChooser";
                final FontOption defaultOption = new FontOption(2);
                final String workSansSummary = context.getString(R.string.concatenation_colon, new Object[] { context.getString(R.string.font_primary_font), context.getString(R.string.font_name_work_sans) });
                final FontManager fontManager = dialogEvent.fontManager;
                // The default option and the one after it are fixed entries, added in this order
                // ahead of the system and custom entries.
                PreferenceItemBuilder.addItem(preferenceItemBuilder, defaultOption, R.string.font_name_default_v2, null, workSansSummary, FontResources.getFont(fontManager.context, R.font.work_sans_medium), null, false, 428);
                PreferenceItemBuilder.addItem(preferenceItemBuilder, new FontOption(3), R.string.font_family_niagara_pro, null, context.getString(R.string.concatenation_colon, new Object[] { context.getString(R.string.font_primary_font), context.getString(R.string.font_name_josefin_sans) }), fontManager.loadJosefinSans(), null, true, 172);
                // Built from the font type before any item is added. It is used both to preselect
                // the current entry and inside the select handler.
                final FontOption fontOption = new FontOption(fontManager.getFontType());
                final SharedPreferences preferences = fontManager.preferences;
                final String string = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", (String)null);
                File customFile = null;
                // The active custom file is searched for only when the font type is 1. It is
                // matched by file name against the stored CUSTOM_FONT_FILE_NAME, and the first
                // match wins.
                if (fontManager.getFontType() == 1) {
                    for (final Object element : fonts) {
                        if (ObjectUtils.areEqual(((File)element).getName(), string)) {
                            customFile = (File)element;
                            break;
                        }
                    }
                }
                // When a custom font is active it is removed from the file list, so it appears
                // once as its own entry below, and the remaining files are sorted with
                // TimeComparator. Without an active custom font the list keeps the order it was
                // passed in.
                if (customFile != null) {
                    final ArrayList others = new ArrayList<>();
                    for (final Object element : fonts) {
                        if (!ObjectUtils.areEqual((File)element, customFile)) {
                            others.add(element);
                        }
                    }
                    fonts = (Collection)ListUtils.sortedWith(others, new TimeComparator(19));
                }
                PreferenceItemBuilder.addItem(preferenceItemBuilder, new FontOption(0), R.string.font_name_system, null, null, Typeface.DEFAULT, null, false, 444);
                if (customFile != null) {
                    // The summary shows the hybrid-mode state, treating a missing preference as
                    // enabled.
                    final String string2 = context.getString(R.string.concatenation_hybrid_font, new Object[] { context.getString(R.string.font_hybrid_mode), context.getString(preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true) ? R.string.state_enabled : R.string.state_disabled), context.getString(R.string.button_tap_to_change) });
                    final FontOption icon = new FontOption(1);
                    final String customFontName = fontManager.customFontName();
                    PreferenceItemBuilder.addItem(preferenceItemBuilder, icon, 0, customFontName, string2, fontManager.customFontSource.resolve(false, true).typeface, null, false, 170);
                }
                // Files whose typeface fails to load are skipped silently. The removal hint
                // depends only on the list being non-empty, so it appears even if every file was
                // skipped.
                if (!fonts.isEmpty()) {
                    for (final File file : (Collection<File>)fonts) {
                        final Typeface loadTypeface = FontManager.loadTypeface(file);
                        if (loadTypeface == null) {
                            continue;
                        }
                        PreferenceItemBuilder.addItem(preferenceItemBuilder, new CustomFontOption(file), 0, FontManager.fontNameFromFile(file.getName()), null, loadTypeface, new DialogActionLambda(dialogEvent, fontManager, file, 15), false, 58);
                    }
                    DialogHelper2.addHint(preferenceItemBuilder, context.getText(R.string.font_remove_hint), false, false, 14);
                }
                // Selection is set after every item has been added, so it can refer to any of
                // them.
                preferenceItemBuilder.select(fontOption);
                DialogHelper2.setOnSelect(preferenceItemBuilder, new LauncherActionLambda(dialogEvent, fontOption, fontManager, 8));
                DialogHelper2.addActionButton(preferenceItemBuilder, context.getText(R.string.font_add_custom_font), new ThemeColorDispatcher(21, dialogEvent), 2);
                break;
            }
            case 9: {
                final Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.button_change_settings));
                final AppHost appHost = (AppHost)captured;
                final Context targetContext = (Context)extra;
                // The two options use ids 0 and 1 and differ only in the last OpenSettingsAction
                // argument. Both carry the captured host and the target context.
                DialogHelper2.addOption(dialogBuilder, 0, context.getText(R.string.dialog_notifications_broken_button_battery), null, null, new OpenSettingsAction(appHost, targetContext, 0), false, false, null, 236);
                DialogHelper2.addOption(dialogBuilder, 1, context.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new OpenSettingsAction(appHost, targetContext, 1), false, false, null, 236);
                break;
            }
            // Lists the live theme colours, then the wallpaper palette's colours, then platform
            // accent colours, each as a label with its hex code.
            default: {
                dialogBuilder.setTitle("Theme Colors");
                final ThemeController themeController = (ThemeController)(ThemeSource)captured;
                final ColorPalette colorPalette = themeController.getColorPalette();
                addColorItem(dialogBuilder, colorPalette.primary, "Theme Primary");
                addColorItem(dialogBuilder, colorPalette.onPrimary, "Theme On Primary");
                final int int1 = ((CacheHolder)extra).getPreferences().getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                // A stored value of 0 counts as no override and is not listed, so an override
                // equal to 0x00000000 would never be shown.
                if (int1 != 0) {
                    addColorItem(dialogBuilder, int1, "Theme Override");
                }
                final WallpaperColorPalette wallpaperPalette = themeController.getWallpaperPalette();
                addColorItem(dialogBuilder, wallpaperPalette.primary, "WP Primary");
                final Number secondary = wallpaperPalette.secondary;
                // The wallpaper's secondary and tertiary colours are optional, and each is listed
                // only when present.
                if (secondary != null) {
                    addColorItem(dialogBuilder, secondary.intValue(), "WP Secondary");
                }
                final Number tertiary = wallpaperPalette.tertiary;
                if (tertiary != null) {
                    addColorItem(dialogBuilder, tertiary.intValue(), "WP Tertiary");
                }
                // The Material You and system accent rows are added only when the build flag
                // reports dynamic colour support.
                if (BuildFlags.supportsDynamicColor) {
                    final Context context = dialogBuilder.context;
                    addColorItem(dialogBuilder, MaterialYouColors.bestColor(context, wallpaperPalette), "Best Material You Color");
                    addColorItem(dialogBuilder, SystemAccents.primaryAccent(context), "System Accent 1");
                    addColorItem(dialogBuilder, SystemPalette.secondaryAccent(context), "System Accent 2");
                    addColorItem(dialogBuilder, SystemPalette.tertiaryAccent(context), "System Accent 3");
                }
                break;
            }
        }
    }

    /**
     * Builds a dialog for ids 3 (confirm removing a font file), 5 (show a message with a copy
     * button) and 6 (add an app to the blacklist). Any other id, such as 16, gets the default
     * weather location prompt.
     */
    public final void buildDialog(final DialogScope dialogScope) {
        final int n = this.switchId;
        final Object extra = this.extra;
        final Object captured = this.captured;
        switch (n) {
            case 3: {
                final File file = (File)extra;
                final String name = file.getName();
                dialogScope.setTitle(FontManager.fontNameFromFile(name));
                final Context context = dialogScope.context;
                DialogHelper2.addMessage(dialogScope, context.getText(R.string.font_remove_confirm_message_v2), false, false, 6);
                // The same file object feeds the title and the OK task, so the file named is the
                // file removed. Cancel is added last and does nothing but close.
                DialogHelper2.addButton(dialogScope, context.getText(R.string.button_okay), null, false, false, false, new FileTask(file, null, 5), 30);
                dialogScope.addCancelButton(null);
                break;
            }
            case 5: {
                dialogScope.setTitle((CharSequence)captured);
                final CharSequence charSequence = (CharSequence)extra;
                // The message shown and the text given to the copy task are the same CharSequence,
                // so copying yields exactly the displayed text.
                DialogHelper2.addMessage(dialogScope, charSequence, false, true, 2);
                DialogHelper2.addButton(dialogScope, dialogScope.context.getText(R.string.button_copy), null, false, false, false, new DialogTask(charSequence, null, 13), 30);
                dialogScope.addCancelButton(null);
                break;
            }
            case 6: {
                final AppEntry appEntry = (AppEntry)captured;
                dialogScope.setTitle(appEntry.label);
                dialogScope.setIcon(false, true, new AppIconLoader(appEntry, null));
                final Context context = dialogScope.context;
                DialogHelper2.addMessage(dialogScope, context.getText(R.string.app_options_app_list_blacklist_add_summary), false, false, 6);
                // The blacklist task receives both the repository from extra and the app entry
                // shown in the title.
                DialogHelper2.addButton(dialogScope, context.getText(R.string.app_options_app_list_blacklist_add), null, true, false, false, new DialogTask((AppListRepository)extra, appEntry, null, 14), 26);
                dialogScope.addCancelButton(null);
                break;
            }
            default: {
                final Context context = dialogScope.context;
                dialogScope.setTitle(context.getText(R.string.weather_location_fixed));
                // Tags the dialog as WEATHER_LOCATION and opens it expanded. The input handler
                // writes through the captured weather settings and the location store held in
                // extra.
                dialogScope.tag = "WEATHER_LOCATION";
                dialogScope.expanded = true;
                DialogHelper2.addTextInput(dialogScope, null, context.getString(R.string.weather_location_your_city_or_address), null, R.drawable.ic_ip_act_location, 113, true, null, null, new LocationInputHandler((WeatherSettings)captured, 1, (WeatherLocationStore)extra), InputModes.defaultMode, 397);
                break;
            }
        }
    }

    /**
     * Handles a click for ids 7 (show a popup anchored at the clicked view), 8 (forward a click
     * event to a callback) and, by default, opening an intent.
     */
    public final void onViewClick(final View view) {
        final int n = this.switchId;
        final Object extra = this.extra;
        final Object captured = this.captured;
        switch (n) {
            case 7: {
                final PopupHost popupHost = (PopupHost)captured;
                // A null host means no popup is shown and the click is ignored.
                if (popupHost != null) {
                    popupHost.showPopup(view, (PopupContent)extra, null);
                }
                break;
            }
            case 8: {
                ((Callback)captured).invoke((ClickEvent)extra);
                break;
            }
            default: {
                // Reached by id 10 and any other id without a case here. It opens the captured
                // context with the extra string.
                IntentLauncher.open((Context)captured, (String)extra);
                break;
            }
        }
    }

}
