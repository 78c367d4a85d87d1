/*
 * Adapts one single-argument callback class to many unrelated jobs. The constructor stores an
 * integer kind and a captured payload, and invoke switches on kind, casting payload and the
 * argument to the types that case needs. Several kinds are passed on to showDialog, openSettings
 * or updateShortcuts, which switch on kind again, so invoke and the helper must agree on each
 * number. Kind 22 builds the theme color preference, and the static helpers draw the color grid
 * and keep the ring on the swatch matching the shared WidgetBindOptions.selectedColor. The default
 * path of updateShortcuts reconciles stored shortcuts with those currently reported for each
 * package.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.UserHandle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.usage_breaker.UsageBreakerActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code payload} carries the captured object.
 */
public final class IconCollector extends ArityFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke and in the helper it calls. Values no case matches go to each
     * switch's default, and these defaults differ: invoke cancels a CancellationSignal, showDialog
     * shows domain verification status, openSettings disables the overuse survey, and
     * updateShortcuts reconciles shortcuts.
     */
    public final int kind;
    /**
     * Captured object whose runtime type depends on kind. Each case casts it, so pairing a kind
     * with the wrong payload type fails with ClassCastException only when the callback runs.
     */
    public final Object payload;

    public IconCollector(int i, Object obj) {
        super(1);
        kind = i;
        payload = obj;
    }

    /**
     * Runs when a swatch is chosen. It makes every swatch view unclickable, repaints only the old
     * and new selection, and launches a coroutine on scope that saves the color. Choosing the
     * color that is already selected skips the repaint but still launches the save.
     */
    public static final void updateSelection(int accentColor, int newColor, ThemeContext themeContext,
            PreferenceCategory category, List<View> views, Map<Integer, ImageView> imageViews,
            WidgetBindOptions state, kotlinx.coroutines.CoroutineScope scope) {
        // Every swatch is made unclickable before the save is launched, and nothing in this method
        // makes them clickable again.
        for (View view : views) {
            view.setClickable(false);
        }
        int previousColor = state.selectedColor;
        if (newColor != previousColor) {
            // Stored before any redraw because createColorDrawable picks ring or circle by
            // comparing against this field. With the order reversed, the new swatch would stay a
            // circle and the old one would stay ringed.
            state.selectedColor = newColor;
            // The map is keyed by swatch color. A color with no view in the grid gives null and is
            // skipped.
            ImageView imageView = imageViews.get(Integer.valueOf(newColor));
            if (imageView != null) {
                imageView.setImageDrawable(createColorDrawable(accentColor, state, state.selectedColor));
            }
            ImageView imageView2 = imageViews.get(Integer.valueOf(previousColor));
            if (imageView2 != null) {
                imageView2.setImageDrawable(createColorDrawable(accentColor, state, previousColor));
            }
        }
        // The save block receives the same state object, so it sees the selectedColor stored
        // above.
        Coroutines.launch$default(scope, null, new SaveThemeColorBlock(category, themeContext, state, null), 3);
    }

    /**
     * Builds a swatch image: a value of 0 is drawn in accentColor and any other value in its own
     * color. The swatch whose value equals state.selectedColor gets a RingDrawable and every other
     * swatch gets a CircleDrawable.
     */
    public static final Drawable createColorDrawable(int accentColor, WidgetBindOptions state, int color) {
        // 0 stands for the default accent color
        if (color != 0) {
            accentColor = color;
        }
        // The test uses the original color argument, not the substituted one. With selectedColor
        // 0, only a swatch whose value is 0 is ringed, even if another swatch's value equals the
        // accent color.
        return color == state.selectedColor ? new RingDrawable(accentColor) : new CircleDrawable(accentColor);
    }

    /**
     * Inflates one grid item per swatch into constraintLayout. Each item's image view is recorded
     * in imageViews by color, the item view is appended to views, and a click handler is attached
     * that captures those same collections and state. If two swatches share a color, the later
     * image view overwrites the earlier one in the map.
     */
    public static final void populateColorGrid(Map<Integer, ImageView> imageViews, List<View> views, int accentColor,
            WidgetBindOptions state, PreferenceCategory category, ThemeContext themeContext,
            ConstraintLayout constraintLayout, List<ColorSwatch> colors, ConnectivityCallbackFactory scope) {
        Flow flow = (Flow) constraintLayout.findViewById(R.id.grid_flow);
        // One id slot per swatch. An empty list gives an empty array, so the flow references
        // nothing.
        int[] iArr = new int[colors.size()];
        int index = 0;
        for (Object obj : colors) {
            int nextIndex = index + 1;
            // Stops the running index from wrapping past Integer.MAX_VALUE. This cannot happen for
            // any realistic list size.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ColorSwatch item = (ColorSwatch) obj;
            int color = item.color;
            // attachToRoot is false, so the item is added to the layout explicitly below, after
            // its id is set.
            View view = LayoutInflater.from(constraintLayout.getContext()).inflate(R.layout.theme_color_grid_item, constraintLayout, false);
            // Flow arranges children by the ids it references, so each inflated item gets its own
            // runtime id. The ids are recorded in list order, which becomes the on-screen order.
            int generateViewId = View.generateViewId();
            view.setId(generateViewId);
            iArr[index] = generateViewId;
            ImageView imageView = (ImageView) view.findViewById(R.id.color_image_view);
            String str = item.label;
            imageView.setContentDescription(str);
            imageView.setImageDrawable(createColorDrawable(accentColor, state, color));
            imageViews.put(Integer.valueOf(color), imageView);
            constraintLayout.addView(view);
            // The handler receives the shared imageViews, views and state, so later taps act on
            // the same selection and view collections built here.
            view.setOnClickListener(new ViewClickHandler(color, accentColor, themeContext, category, views, imageViews, state, scope));
            views.add(view);
            index = nextIndex;
        }
        // Called after every item is added, so each referenced id already exists in the layout.
        flow.setReferencedIds(iArr);
    }

    /**
     * Configures a dialog host according to kind. invoke reaches this method for kinds 2, 4, 8,
     * 11, 15, 16, 18, 24 and 27, and 27 falls to the default branch. Each case casts payload to
     * its own type.
     */
    public final void showDialog(DialogHost dialog) {
        int i = kind;
        Object obj = payload;
        switch (i) {
            // Asks for an email. The continue button carries an action bound to the account
            // controller payload.
            case 2: {
                Context context = dialog.context;
                ContentQuery.setMessage(dialog,
                        MessageUtils.buildMessage(context, R.string.account_please_enter_email, dialog, R.string.purchase_email_required),
                        false, false, 6);
                ContentQuery.setPositiveButton(dialog, context.getText(R.string.button_continue), null, false, false, false,
                        new DialogSuspendAction((AccountController) obj, null, 10), 30);
                return;
            }
            case 4:
                dialog.setTitle(dialog.context.getText(R.string.pro_feature_discovered));
                dialog.setOption((ProFeature) obj, false);
                dialog.setFooter(null);
                return;
            // Two buttons are shown. Only the negative one carries an action, built from the
            // favorites controller payload.
            case 8: {
                Context context = dialog.context;
                ContentQuery.setMessage(dialog,
                        MessageUtils.buildMessage(context, R.string.dialog_no_favorites_title, dialog, R.string.add_to_favorites_explanation),
                        false, false, 6);
                ContentQuery.setPositiveButton(dialog, context.getText(R.string.dialog_no_favorites_positive), null, false,
                        false, false, null, 62);
                ContentQuery.setNegativeButton(dialog, context.getText(R.string.dialog_no_favorites_negative),
                        new DialogButtonAction((FavoritesController) obj, null, 3), 2);
                return;
            }
            case 11:
                dialog.deepSearchEnabled = true;
                ContentQuery.setMessage(dialog,
                        MessageUtils.buildMessage(dialog.context, R.string.deep_search, dialog, R.string.deep_search_description),
                        false, false, 6);
                // The option is taken from the context held by the Sounds payload.
                dialog.setOption(((Sounds) obj).context, false);
                dialog.setFooter(null);
                return;
            case 15: {
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.error_unknown));
                String message = ((SecretCommandException) obj).getMessage();
                // Falls back to the generic unknown-error text when the exception has no message.
                ContentQuery.setMessage(dialog, message == null ? context.getString(R.string.error_unknown) : message,
                        false, false, 6);
                ContentQuery.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false, false,
                        null, 62);
                return;
            }
            case 16:
                dialog.setTitle(dialog.context.getText(R.string.dialog_app_link_title));
                ContentQuery.addTextField(dialog, null, null, "https://app.example/app-link/test", 0, 0, false, null, null,
                        new TextInputCallback(2, (CacheEntry) obj), null, 1531);
                return;
            case 18: {
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.app_options_add_to_home_screen));
                AddItemActivity activity = (AddItemActivity) obj;
                // Type 1 gets the shortcut preview layout and type 2 the widget preview layout,
                // with PreviewBinder told which through its second argument. Any other type throws
                // SwitchCaseException before a button is added.
                int itemType = activity.pinRequest.getRequestType();
                if (itemType != 1) {
                    if (itemType != 2) {
                        throw new SwitchCaseException(activity.pinRequest.getRequestType());
                    }
                    dialog.setContentLayout(R.layout.dialog_content_widget_preview, new PreviewBinder(activity, 1));
                } else {
                    dialog.setContentLayout(R.layout.dialog_content_shortcut_preview, new PreviewBinder(activity, 0));
                }
                ContentQuery.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false, false,
                        null, 62);
                dialog.setFooter(null);
                return;
            }
            case 24:
                dialog.setTitle(dialog.context.getText(R.string.analytics_request_data));
                // The user cannot dismiss this dialog. Its dismiss action is bound to the
                // analytics preferences payload.
                dialog.settings.dismissible = false;
                dialog.setOnDismiss(new DialogSuspendAction((UsageAnalyticsPrefs) obj, null, 12));
                return;
            default:
                dialog.setTitle(dialog.context.getText(R.string.deep_links_check_title));
                // The payload map is appended using its default string form, listing each domain
                // with its status.
                ContentQuery.setMessage(dialog, "Verification status for domains: " + (Map) obj, false, true, 2);
                ContentQuery.setPositiveButton(dialog, "Change open by default", null, false, false, false,
                        new DialogAction(4, null), 30);
                dialog.setFooter(null);
                return;
        }
    }

    /**
     * Runs the behaviour for kind with the single argument obj. Most branches return Unit. Kind 10
     * returns a new Scheduler, 12 returns the item found in the store, 13 and 17 return a Boolean,
     * and 14 returns a SearchSuggestion.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        Object obj3 = payload;
        switch (i) {
            case 0:
                updateShortcuts((WidgetRemovable) obj);
                return unit;
            case 1: {
                List list = (List) obj;
                ItemListModel model = (ItemListModel) obj3;
                // The list is submitted from a coroutine on the model's own scope, so this call
                // returns before submission finishes.
                Coroutines.launch$default(model.scope, null, new SubmitItemsBlock(model, list, null), 3);
                return unit;
            }
            case 2:
                showDialog((DialogHost) obj);
                return unit;
            case 3:
                ((PurchaseState) obj).applyTo((PurchaseProView) obj3);
                return unit;
            case 4:
                showDialog((DialogHost) obj);
                return unit;
            case 5:
                ((Resettable) obj).reset();
                return unit;
            case 6:
                openSettings((View) obj);
                return unit;
            case 7: {
                Boolean showTint = (Boolean) obj;
                ((BackgroundTintView) obj3).setShowTint(showTint);
                return unit;
            }
            case 8:
                showDialog((DialogHost) obj);
                return unit;
            case 9: {
                SuggestionEntry entry = (SuggestionEntry) obj;
                SuggestionAdapter adapter = (SuggestionAdapter) obj3;
                // The adapter's held suggestion is cleared before the entry's removal is applied.
                adapter.suggestionItem = null;
                adapter.applyItemChange(entry, ChangeType.REMOVE);
                return unit;
            }
            case 10: {
                LoadRequest request = (LoadRequest) obj;
                LoaderFactory factory = (LoaderFactory) obj3;
                Context context = factory.context;
                DataSource source = request.source;
                ItemCallbacks callbacks = (ItemCallbacks) factory.callbacks;
                // Combines the factory's context and callbacks with the request's data source. A
                // new Scheduler is created on every call.
                return new Scheduler(context, source, callbacks, 1);
            }
            case 11:
                showDialog((DialogHost) obj);
                return unit;
            case 12: {
                FlagEntry holder = (FlagEntry) obj;
                ItemStore store = (ItemStore) obj3;
                ItemKey ref = (ItemKey) holder.first;
                // Looks up the item keyed by the first element of the pair, passing true to
                // findItem.
                return store.findItem(ref, true);
            }
            case 13: {
                String query = (String) obj;
                SearchSuggestion suggestion = (SearchSuggestion) obj3;
                boolean differs;
                // Returns true when there is no suggestion, or when the query differs from it
                // ignoring case. Locale.ROOT keeps lowercasing independent of the device locale,
                // so "Maps" against "maps" gives false.
                if (suggestion != null) {
                    Locale locale = Locale.ROOT;
                    differs = !StringUtils.equals(query.toLowerCase(locale), suggestion.query.toLowerCase(locale));
                } else {
                    differs = true;
                }
                return differs;
            }
            case 14: {
                String query = (String) obj;
                SearchEngineOption engine = (SearchEngineOption) obj3;
                // The query is normalized, then percent-encoded so that, for example, a space
                // becomes %20. It is then substituted into engine.label, which String.format uses
                // as the pattern. The suggestion keeps the raw query alongside the built URL.
                Object[] args = Arrays.copyOf(new Object[]{Uri.encode(SuggestionFilter.normalize(query).toString())}, 1);
                String url = String.format(engine.label, args);
                return new SearchSuggestion(query, url);
            }
            case 15:
                showDialog((DialogHost) obj);
                return unit;
            case 16:
                showDialog((DialogHost) obj);
                return unit;
            case 17: {
                boolean booleanValue = (Boolean) obj;
                ToggleController controller = (ToggleController) obj3;
                AppLinkOptions options = (AppLinkOptions) controller.options;
                boolean accepted;
                // The toggle is accepted at once when the value is unchanged, the option is
                // unsupported, or it is being switched off. Only switching on a supported option
                // that is currently off launches EnableToggleBlock and returns false.
                if (options.lockScreenActionEnabled == booleanValue || !options.supported || !booleanValue) {
                    accepted = true;
                } else {
                    EnableToggleBlock block = new EnableToggleBlock(controller, null);
                    Coroutines.launch$default(controller.scope, null, block, 3);
                    accepted = false;
                }
                return accepted;
            }
            case 18:
                showDialog((DialogHost) obj);
                return unit;
            case 19:
                updateShortcuts((WidgetRemovable) obj);
                return unit;
            case 20: {
                Iterable iterable = (Iterable) obj;
                PackViewModel viewModel = (PackViewModel) obj3;
                PackRef packRef = (PackRef) viewModel.packRef;
                // Replaces the pack's lookup with one built from the incoming items and enables
                // the pack if it was off. A refresh is launched only when autoRefresh is set.
                packRef.lookupPack = PackRef.toLookup(iterable);
                if (!packRef.enabled) {
                    packRef.enabled = true;
                }
                if (viewModel.settings.autoRefresh) {
                    RefreshPackBlock block = new RefreshPackBlock(viewModel, null);
                    Coroutines.launch$default(viewModel.scope, null, block, 3);
                }
                return unit;
            }
            case 21:
                openSettings((View) obj);
                return unit;
            case 22: {
                // Builds the theme color preference. It computes the accent from the wallpaper
                // palette, suggests wallpaper and system colors that differ from it, and adds nine
                // presets: gray plus eight hues. Both lists and a fresh selection state go to
                // ColorGridBinder.
                PreferenceCategory category = (PreferenceCategory) obj;
                Context context = category.context;
                category.setTitle(context.getText(R.string.pref_theme_color));
                category.key = "themeColor";
                category.enabled = true;
                ThemeContext themeContext = (ThemeContext) obj3;
                // Each candidate is compared with this accent, so a color equal to it is never
                // suggested.
                int accentColor = ThemeColors.accentColor(context, ((ThemeController) themeContext.source).getWallpaperPalette());
                WallpaperColorPalette palette = ((ThemeController) themeContext.source).getWallpaperPalette();
                ArrayList suggestedColors = new ArrayList<>();
                int primary = palette.color;
                if (primary != accentColor) {
                    suggestedColors.add(new ColorSwatch(primary, "Wallpaper color 1"));
                }
                Integer secondary = palette.secondary;
                if (secondary != null && secondary.intValue() != accentColor) {
                    int intValue = secondary;
                    suggestedColors.add(new ColorSwatch(intValue, "Wallpaper color 2"));
                }
                Integer tertiary = palette.tertiary;
                if (tertiary != null && tertiary.intValue() != accentColor) {
                    int intValue = tertiary;
                    suggestedColors.add(new ColorSwatch(intValue, "Wallpaper color 3"));
                }
                // System colors are read only when dynamic colors are supported. Otherwise only
                // wallpaper colors, plus a stored override, can appear as suggestions.
                if (BuildVersionCheck.dynamicColorsSupported) {
                    int systemColor1 = OnboardingHelper.systemAccentColor(context);
                    int systemColor3 = SystemAccentColors.tertiary(context);
                    int systemColor2 = SystemAccentColors.secondary(context);
                    if (systemColor1 != accentColor) {
                        suggestedColors.add(new ColorSwatch(systemColor1, "Material You color 1"));
                    }
                    if (systemColor2 != accentColor) {
                        suggestedColors.add(new ColorSwatch(systemColor2, "Material You color 2"));
                    }
                    if (systemColor3 != accentColor) {
                        ColorHsv first = ColorHsv.fromColor(systemColor1);
                        ColorHsv third = ColorHsv.fromColor(systemColor3);
                        // The hue distance wraps around the circle. Hues 350 and 10 give a raw
                        // difference of 340, which becomes min(20, 340) = 20, and 20/180 ≈ 0.111
                        // is above 0.063, so the third color is added. Hues 100 and 105 give 5/180
                        // ≈ 0.028, so it is skipped.
                        double hueDifference = first.hue - third.hue;
                        // skip the third color when its hue lies within about 11 degrees of the first
                        if (!(Math.min(360.0 - Math.abs(hueDifference), Math.abs(hueDifference)) / 180.0 <= 0.063)) {
                            suggestedColors.add(new ColorSwatch(systemColor3, "Material You color 3"));
                        }
                    }
                }
                ArrayList presetColors = new ArrayList<>();
                int gray = new ColorHsv(0.83, 0.0, 0.0).toColor();
                presetColors.add(new ColorSwatch(gray, "Gray"));
                // Each entry pairs a hue with the label that becomes the swatch's content
                // description.
                HueWithName[] hues = {new HueWithName(29.0, "Red"),
                        new HueWithName(63.0, "Orange"), new HueWithName(102.0, "Yellow"),
                        new HueWithName(131.0, "Green"), new HueWithName(181.0, "Turquoise"),
                        new HueWithName(240.0, "Blue"), new HueWithName(273.0, "Indigo"),
                        new HueWithName(321.0, "Purple")};
                // The array is reused for every hue. For each hue, the second and third components
                // are set to 0.75 and 0.64, so presets share those values and differ by the
                // table's hue.
                float[] components = new float[3];
                for (int index = 0; index < 8; index++) {
                    HueWithName hueWithName = hues[index];
                    double hue = hueWithName.hue;
                    ColorMixer.toComponents(new ColorHsv(0.6, 0.1, hue).toColor(), components);
                    components[1] = 0.75F;
                    components[2] = 0.64F;
                    int presetColor = ColorHsv.copy(ColorHsv.fromColor(ColorMixer.fromComponents(components)),
                            0.0, 0.0, hue, 3).toColor();
                    String name = hueWithName.name;
                    presetColors.add(new ColorSwatch(presetColor, name));
                }
                WidgetBindOptions state = new WidgetBindOptions();
                // Zero, the default when nothing is stored, means the accent color is in use,
                // matching how createColorDrawable treats 0.
                state.selectedColor = ((SharedPreferences) themeContext.preferences)
                        .getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                // a stored override that is no longer offered is kept as an extra choice
                if (state.selectedColor != 0) {
                    // Suggestions are searched first and presets only if needed. The search stops
                    // at the first equal color.
                    boolean offered = false;
                    for (Object item : suggestedColors) {
                        if (((ColorSwatch) item).color == state.selectedColor) {
                            offered = true;
                            break;
                        }
                    }
                    if (!offered) {
                        for (Object item : presetColors) {
                            if (((ColorSwatch) item).color == state.selectedColor) {
                                offered = true;
                                break;
                            }
                        }
                    }
                    if (!offered) {
                        int selectedColor = state.selectedColor;
                        suggestedColors.add(new ColorSwatch(selectedColor, "Previous wallpaper color"));
                    }
                }
                // An empty map and list of the same types as the imageViews and views collections
                // that populateColorGrid fills and updateSelection reads.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                ArrayList arrayList2 = new ArrayList<>();
                category.setContentLayout(R.layout.content_view_theme_color_grid,
                        new ColorGridBinder(linkedHashMap, arrayList2, suggestedColors, presetColors, accentColor, state,
                                category, themeContext));
                return unit;
            }
            case 23:
                openSettings((View) obj);
                return unit;
            case 24:
                showDialog((DialogHost) obj);
                return unit;
            case 25:
                ((UsageBreakerActivity) obj3).returnToHome();
                return unit;
            case 26: {
                // The number's int value is wrapped in a highlight and appended to the holder's
                // list.
                int intValue = ((Number) obj).intValue();
                ((List) ((ListHolder) obj3).items).add(new ShortcutHighlight(intValue));
                return unit;
            }
            case 27:
                showDialog((DialogHost) obj);
                return unit;
            case 28: {
                ViewPropertyAnimator animator = (ViewPropertyAnimator) obj3;
                // The listener is removed before cancel, because ViewPropertyAnimator.cancel
                // notifies the current listener of cancel and end.
                animator.setListener(null);
                animator.cancel();
                return unit;
            }
            default:
                ((CancellationSignal) obj3).cancel();
                return unit;
        }
    }

    /**
     * Handles view-triggered actions. Kind 6 opens the system date settings from the dialog's
     * activity, using the view as the launch origin. Kind 21 passes a menu task to runOnMain. Any
     * other kind, 23 from invoke, turns off the phone overuse survey. Only kind 6 uses the view.
     */
    public final void openSettings(View view) {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 6: {
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                ContentQuery.startActivityFrom(((ProDialog) obj).getActivity(), intent, view);
                return;
            }
            case 21: {
                MenuController controller = (MenuController) obj;
                ShowMenuTask task = new ShowMenuTask(controller.anchor, controller, 0);
                ContentQuery.runOnMain(controller.context, task);
                return;
            }
            default:
                ((UsageAnalyticsPrefs) ((IconRepository) obj).getAnalyticsPrefs()).setPhoneOveruseSurveyEnabled(false);
                return;
        }
    }

    /**
     * Kind 0 rewrites one stored app entry's collapsed bit and version. Any other kind, 19 from
     * invoke, reconciles stored shortcuts with the live ones for each requested package. All
     * results are pushed through d.
     */
    public final void updateShortcuts(WidgetRemovable d) {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 0: {
                AppEntryUpdate appUpdate = (AppEntryUpdate) obj;
                DataSource dataSource = appUpdate.appInfo;
                AppEntry entry = ((StoredItem) d.store.get(dataSource)).copyEntry();
                AppItemLoader loader = appUpdate.callbacks.get();
                boolean collapsed = !appUpdate.expanded;
                int flags = entry.flags;
                // bit 0x1000 marks a collapsed entry
                entry.flags = collapsed ? flags | 0x1000 : flags & ~0x1000;
                // The entry is stamped with the loader's current version before it is passed to
                // update.
                entry.version = loader.version;
                d.update(entry);
                return;
            }
            default: {
                DebugLog log = ProfileObserver.instance;
                ShortcutUpdateRequest controller = (ShortcutUpdateRequest) obj;
                log.log("updatingShortcuts of packages: " + controller.ignoredPackages);
                // As used here, each key holds the package name in token and the user serial in
                // expiryMillis.
                for (TimestampedKey timestampedKey : (Set<TimestampedKey>) controller.ignoredPackages) {
                    long userSerial = timestampedKey.expiryMillis;
                    UserHandle handle = ((UserHandleHolder) controller.launcherState).getUserHandle(userSerial);
                    ArrayList storedShortcuts;
                    try {
                        String packageName = timestampedKey.token;
                        storedShortcuts = ((ShortcutDao) controller.saveDatabase).getShortcuts(packageName, userSerial);
                    } catch (Exception e) {
                        ErrorReporter.logException(e);
                        continue;
                    }
                    // If no user handle exists for the serial, that package is left unchanged.
                    if (handle != null) {
                        String packageName = timestampedKey.token;
                        IconPackStore iconPackStore = controller.iconPackStore;
                        LauncherShortcuts launcherShortcuts = (LauncherShortcuts) iconPackStore;
                        ArrayList currentShortcuts = LauncherShortcuts.queryShortcuts(launcherShortcuts,
                                launcherShortcuts.source, packageName, handle, null, 24);
                        // Returns from the whole method, not just this package. Packages later in
                        // the set are then not processed.
                        if (currentShortcuts.isEmpty() && !launcherShortcuts.hasShortcutPermission()) {
                            return;
                        }
                        // shortcuts still left here after the loop are new ones
                        ArrayList arrayList = new ArrayList<>(currentShortcuts);
                        // Each stored shortcut is looked up by id in the live copy. A match is
                        // rewritten when its pinned or enabled state changed or controller.enabled
                        // is set, then dropped from the copy. A stored shortcut with no live match
                        // is deleted.
                        for (Object element : storedShortcuts) {
                            ShortcutSnapshot nh = (ShortcutSnapshot) element;
                            // If several live entries share the id, the last one's index is kept,
                            // and only that entry is removed from the copy.
                            int matchIndex = -1;
                            int index = 0;
                            for (Object candidate : arrayList) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                ShortcutSnapshot nh2 = (ShortcutSnapshot) candidate;
                                if (StringUtils.equals(nh.getId(), nh2.getId())) {
                                    if (nh.pinnedState() != nh2.pinnedState()
                                            || nh.enabledState() != nh2.enabledState()
                                            || controller.enabled) {
                                        try {
                                            String storedPackage = nh.getPackageName();
                                            String str = nh.getId();
                                            long l = nh.getUserSerial();
                                            DbItem fo = ((ShortcutDao) controller.saveDatabase).findShortcut(l, storedPackage, str);
                                            if (fo != null) {
                                                ShortcutEntityFactory entityFactory = controller.entityFactory;
                                                // The replacement entity is built from the live
                                                // snapshot nh2. It is passed to replace along with
                                                // the stored row, then published through put.
                                                DbItem updated = ShortcutEntityFactory.create(entityFactory, nh2, 8);
                                                entityFactory.replace(fo, updated);
                                                d.put(updated);
                                            } else {
                                                // A missing stored row is reported, but the match
                                                // still counts, so this live shortcut is not added
                                                // again as new.
                                                ErrorReporter.logException(new IllegalStateException("oldShortcutEntity is null"));
                                            }
                                        } catch (SQLException e) {
                                            ErrorReporter.logException(e);
                                        }
                                    }
                                    matchIndex = index;
                                }
                                index = nextIndex;
                            }
                            if (matchIndex >= 0) {
                                arrayList.remove(matchIndex);
                            } else {
                                try {
                                    String storedPackage = nh.getPackageName();
                                    String str = nh.getId();
                                    long l = nh.getUserSerial();
                                    // The returned id is null when no row was deleted. Only a
                                    // returned id is turned into an item reference and removed
                                    // from d.
                                    Integer removedId = ((ShortcutDao) controller.saveDatabase).deleteShortcut(l, storedPackage, str);
                                    if (removedId != null) {
                                        d.remove(new ItemRef(removedId, 2));
                                    }
                                } catch (SQLException e) {
                                    ErrorReporter.logException(e);
                                }
                            }
                        }
                        // Each live shortcut left after matching is inserted separately, and a
                        // failure on one is reported without stopping the rest.
                        if (!arrayList.isEmpty()) {
                            ProfileObserver.instance.logFormat("added: %s", arrayList);
                            for (ShortcutSnapshot snapshot : (ArrayList<ShortcutSnapshot>) arrayList) {
                                try {
                                    d.put(ShortcutEntityFactory.create(controller.entityFactory, snapshot, 12));
                                } catch (Exception e) {
                                    ErrorReporter.logException(e);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
