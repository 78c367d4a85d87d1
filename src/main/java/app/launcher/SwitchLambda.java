/*
 * Runs one of several small deferred tasks chosen by caseId, working on the two objects captured
 * at construction: argument and value. get() is the entry point. It either handles a case inline
 * or hands off to a helper that switches on the same caseId: run() for side-effect cases, which
 * then return Unit, and createDescriptor(), createView(), createMap() or loadDrawable() for cases
 * that produce a value. Each helper's default branch serves exactly one id routed to it by get(),
 * except run(), whose default also catches every id that get() does not list. All three fields are
 * final, so a given instance always repeats the same task on the same inputs.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.json.JsonNames;
import kotlin.Unit;

public final class SwitchLambda extends LambdaBase implements Supplier {
    /**
     * Primary input of the selected case, cast to a different type in each branch, for example a
     * Context, a List, a Supplier or a SerialDescriptor.
     */
    public final Object argument;

    /**
     * Selects the branch in get() and in the helper methods; the same id must be understood the
     * same way by get() and by the helper it calls.
     */
    public final int caseId;

    /**
     * Second captured object, which usually supplies the configuration or the owner for the task,
     * for example DataStoreConfig, IconLoader or FontManager.
     */
    public final Object value;

    /**
     * Field assignment order does not matter because every field is final and only read later in
     * get() and the helpers.
     */
    public SwitchLambda(Object argument, int caseId, Object value) {
        super(0);
        this.caseId = caseId;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Returned by every case whose work happens in run(), so callers of get() receive a
        // non-null result even for side-effect-only tasks.
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Object value = this.value;
        Object argument = this.argument;
        switch (caseId) {
            case 0: {
                Context context = (Context) argument;
                // Builds the DataStore file name from the config's name; for example, a name of
                // "settings" gives files/datastore/settings.preferences_pb under the application's
                // files directory.
                String fileName = RuntimeHelpers.concat(((DataStoreConfig) value).name, ".preferences_pb");
                // The application context is used rather than the passed context, so the path
                // resolves to the app-wide files directory whatever kind of context was captured.
                return new File(context.getApplicationContext().getFilesDir(),
                        RuntimeHelpers.concat("datastore/", fileName));
            }
            case 1:
                run();
                return unit;

            case 2:
                run();
                return unit;

            case 3:
                return createMap();

            case 4:
                return loadDrawable();
            case 5:
                run();
                return unit;

            case 6:
                run();
                return unit;

            case 7:
                return createView();
            case 8:
                return createView();
            case 9:
                run();
                return unit;

            case 10: {
                // A non-null list is returned unchanged, and only a null list causes one to be
                // built from the category's text.
                List list = (List) argument;
                if (list == null) {
                    AppCategoryCompanion companion = AppCategory.Companion;
                    String str = ((AppCategory) value).text;
                    companion.getClass();
                    list = new ArrayList<>();
                    MutableInt widgetBindOptions = new MutableInt();
                    WallpaperCollectionLambda wallpaperCollectionLambda = new WallpaperCollectionLambda(list, 12, widgetBindOptions);
                    // Feed each code point with its starting index
                    int codePoint;
                    // The index advances by Character.charCount, so a supplementary character uses
                    // two chars. For the text "a" followed by one such character and then "b", the
                    // callback receives the indices 0, 1 and 3.
                    for (int i = 0; i < str.length(); i += Character.charCount(codePoint)) {
                        codePoint = Character.codePointAt(str, i);
                        wallpaperCollectionLambda.accept(i, codePoint);
                    }
                }
                return list;
            }
            case 11:
                return loadDrawable();
            case 12: {
                // The supplier's result takes precedence; MenuActivity.getDefaults() is used when
                // the supplier is null or when it yields null.
                Supplier supplier = (Supplier) argument;
                ActivityDefaults defaults;
                if (supplier != null) {
                    defaults = (ActivityDefaults) supplier.get();
                    if (defaults != null) {
                        return defaults;
                    }
                }
                defaults = ((MenuActivity) value).getDefaults();
                return defaults;
            }
            case 13:
                run();
                return unit;

            case 14:
                run();
                return unit;

            case 15:
                return loadDrawable();
            case 16:
                return createDescriptor();
            case 17:
                return createDescriptor();
            case 18:
                return createMap();
            case 19: {
                SerialDescriptor descriptor = (SerialDescriptor) argument;
                // An empty array of the right length is returned only when the descriptor has no
                // elements; with one or more elements, control passes to ThrowHelper.fail instead.
                int count = descriptor.getElementsCount();
                String[] names = new String[count];
                if (count > 0) {
                    descriptor.getElementName(0);
                    ThrowHelper.fail(value);
                    throw null;
                }
                return names;
            }

            // Any caseId not listed above, including negative ids and ids above 19, lands in
            // run()'s default lazy-initialisation branch.
            default:
                run();
                return unit;
        }
    }

    /**
     * Performs the side effects for ids 1, 2, 5, 6, 9, 13 and 14 plus the fallback; it returns
     * nothing, and get() returns Unit for these ids.
     */
    public final void run() {
        int caseId = this.caseId;
        Object value = this.value;
        Object argument = this.argument;
        switch (caseId) {
            case 1:
                ((ListenerHost) argument).handler.accept((Event) value);
                return;
            case 2:
                CacheScope cacheScope = (CacheScope) argument;
                CacheKey key = (CacheKey) value;
                CacheLock cacheLock = cacheScope.lock;
                // The removal and the emptiness check happen under the lock's mutex, so no other
                // holder can add or remove a key between them.
                synchronized (cacheLock.mutex) {
                    // The lock is released only when this call actually removed the key and that
                    // removal left no entries; removing an absent key never triggers a release,
                    // even if the set is already empty.
                    if (cacheLock.entries.remove(key) && cacheLock.entries.isEmpty()) {
                        cacheLock.release();
                    }
                }
                return;
            case 5:
                ((DialogTileAdapter) argument).tileState.run((AssistantConfig) value);
                return;
            case 6:
                ((ObserverRegistry) argument).unregister((RegisteredObserver) value);
                return;
            case 9:
                FloatingActionButton button = (FloatingActionButton) argument;
                FabThemeController controller = (FabThemeController) value;
                // The icon is set before the palette is applied, so applyPalette works on a button
                // that already shows its final drawable.
                button.setImageDrawable(controller.getIcon());
                controller.applyPalette(button, ((ThemeController) controller.repository).getPalette());
                return;
            case 13:
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) argument;
                WallpaperCollectionActivity.Companion companion = WallpaperCollectionActivity.Companion;
                // The server error is first passed to the activity's current error handler; only
                // after that is the follow-up continuation launched in the activity's lifecycle
                // scope.
                ErrorDispatch.handle((ErrorHandler) wallpaperCollectionActivity.state.getValue(), (ServerConnectionException) value);
                ErrorDispatch.launch(LifecycleScopes.scopeOf(wallpaperCollectionActivity), null, new WallpaperCollectionContinuation(wallpaperCollectionActivity, null), 3);
                return;
            case 14:
                WallpaperCollectionActivity wallpaperCollectionActivity2 = (WallpaperCollectionActivity) argument;
                boolean booleanValue = ((ActionHandler) value).enabled;
                WallpaperCollectionActivity.Companion companion2 = WallpaperCollectionActivity.Companion;
                // The loading state mirrors the handler's enabled flag directly.
                wallpaperCollectionActivity2.setLoading(booleanValue);
                return;

            default:
                LazyValue lazyValue = (LazyValue) argument;
                // The initializer runs only while _value still holds the UNINITIALIZED sentinel;
                // once a result is stored, later calls leave it untouched.
                if (lazyValue._value == AppUtils.UNINITIALIZED) {
                    lazyValue._value = lazyValue.initializer.invoke();
                }
                return;
        }
    }

    /**
     * Builds enum serial descriptors: case 16 reuses or creates an EnumDescriptor, and case 17,
     * the default, builds one through buildSerialDescriptor.
     */
    public final SerialDescriptor createDescriptor() {
        int caseId = this.caseId;
        Object value = this.value;
        Object argument = this.argument;
        switch (caseId) {
            case 16:
                EnumHolder enumHolder = (EnumHolder) argument;
                SerialDescriptor serialDescriptor = (SerialDescriptor) enumHolder.cachedDescriptor;
                // A cached descriptor on the holder is returned as is; otherwise a new
                // EnumDescriptor is built with one element per enum constant, in declaration
                // order, named by name().
                if (serialDescriptor == null) {
                    String str = (String) value;
                    Enum[] values;
                    EnumDescriptor enumDescriptor = new EnumDescriptor(str, (values = (Enum[]) enumHolder.values).length);
                    serialDescriptor = enumDescriptor;
                    for (Enum entry : values) {
                        enumDescriptor.addElement(entry.name(), false);
                    }
                }
                return serialDescriptor;

            default:
                // The value must be an EnumHolder, which is passed into the DescriptorBuilder that
                // fills in the elements; no type parameters are supplied.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String) argument, kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], new DescriptorBuilder(9, (EnumHolder) value));
        }
    }

    public final View createView() {
        int caseId = this.caseId;
        Object value = this.value;
        Object argument = this.argument;
        switch (caseId) {
            case 7:
                TextView chip = new Chip((Context) argument, null);
                FontSet fontSet = ((FontManager) value).currentFontSet;
                // Only the typeface is taken from the FontSet entry, looked up with both flags
                // true; the chip otherwise keeps its default styling.
                chip.setTypeface(fontSet.get(true, true).typeface);
                return chip;

            default:
                // Case 8. The inflated conversation row gets a MessageViewHolder as its tag, so
                // later binding can recover the holder from the view rather than looking up its
                // children again.
                View view = ViewUtilsKt.inflate((ViewGroup) argument, R.layout.popup_tile_notification_conversation_item);
                UiEnvironment environment = (UiEnvironment) value;
                view.setTag(new MessageViewHolder(view));
                return view;
        }
    }

    public final Map createMap() {
        int caseId = this.caseId;
        Object value = this.value;
        Object argument = this.argument;
        switch (caseId) {
            case 3: {
                // Packages handling each well-known intent, keyed by category flag
                LinkedHashMap map = new LinkedHashMap<>();
                // Browser handlers are found by resolving a VIEW intent with an http URI rather
                // than by category.
                Intent browserIntent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://example.org/"));
                IntentMapBuilder builder = (IntentMapBuilder) value;
                // Every key used in this map is a distinct single-bit value, and the LinkedHashMap
                // keeps the entries in the order they are put.
                IntentMapBuilder.put(builder, map, 64L, builder.resolvePackages(browserIntent));
                IntentMapBuilder.put(builder, map, 512L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_GALLERY")));
                IntentMapBuilder.put(builder, map, 256L,
                        builder.resolvePackages(new Intent("android.media.action.IMAGE_CAPTURE")));
                IntentMapBuilder.put(builder, map, 4096L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_MESSAGING")));
                IntentMapBuilder.put(builder, map, 32768L,
                        builder.resolvePackages(new Intent("android.intent.action.SHOW_ALARMS")));
                IntentMapBuilder.put(builder, map, 8192L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_EMAIL")));
                IntentMapBuilder.put(builder, map, 1024L,
                        builder.resolvePackages(new Intent("android.intent.action.DIAL")));
                IntentMapBuilder.put(builder, map, 16384L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_CALENDAR")));
                IntentMapBuilder.put(builder, map, 16L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_MUSIC")));
                IntentMapBuilder.put(builder, map, 524288L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_MAPS")));
                IntentMapBuilder.put(builder, map, 2097152L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_MARKET")));
                IntentMapBuilder.put(builder, map, 2048L,
                        builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.APP_CONTACTS")));
                IntentMapBuilder.put(builder, map, 1048576L,
                        builder.resolvePackages(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                IntentMapBuilder.put(builder, map, 262144L,
                        builder.resolvePackages(new Intent("android.intent.action.SET_WALLPAPER")));
                // Each action string from the icon_pack_launchers array becomes its own Intent,
                // and the packages resolved for all of them are joined into one list; a package
                // that answers several actions appears more than once.
                Iterable launcherActions = (Iterable) Arrays.asList(((Context) argument).getResources()
                        .getStringArray(R.array.icon_pack_launchers));
                ArrayList launcherIntents = new ArrayList<>(CollectionUtils.sizeOrDefault(launcherActions, 10));
                for (String action : (Iterable<String>) launcherActions) {
                    launcherIntents.add(new Intent(action));
                }
                ArrayList iconPackPackages = new ArrayList<>();
                for (Intent launcherIntent : (ArrayList<Intent>) launcherIntents) {
                    CollectionAdd.addAll(builder.resolvePackages(launcherIntent), iconPackPackages);
                }
                IntentMapBuilder.put(builder, map, 131072L, iconPackPackages);
                Intent inputMethodIntent = new Intent(new Intent("android.view.InputMethod"));
                boolean supportsFlagsApi = ApiLevel.supportsFlagsApi;
                PackageManager packageManager = builder.packageManager;
                // The flags-object overload of queryIntentServices is chosen when ApiLevel reports
                // support for it; otherwise the int-flag overload is called with 0.
                Iterable<ResolveInfo> services = (Iterable) (supportsFlagsApi
                        ? packageManager.queryIntentServices(inputMethodIntent,
                        ResolveFlags.none())
                        : packageManager.queryIntentServices(inputMethodIntent, 0));
                ArrayList inputMethodPackages = new ArrayList<>();
                for (ResolveInfo info : services) {
                    ServiceInfo serviceInfo = info.serviceInfo;
                    String packageName;
                    // Resolve results without a serviceInfo, or with a null package name, are
                    // skipped, so the list holds only real package names.
                    if (serviceInfo != null) {
                        packageName = serviceInfo.packageName;
                    } else {
                        packageName = null;
                    }
                    if (packageName != null) {
                        inputMethodPackages.add(packageName);
                    }
                }
                IntentMapBuilder.put(builder, map, 8388608L, inputMethodPackages);
                // Settings packages are resolved once and used twice: stored under their own key,
                // then removed from the HOME results below so a settings handler is not also
                // listed as a home app.
                ArrayList settingsPackages = builder.resolvePackages(new Intent("android.settings.SETTINGS"));
                IntentMapBuilder.put(builder, map, 4194304L, settingsPackages);
                IntentMapBuilder.put(builder, map, 65536L,
                        (Collection) CollectionOps.subtract(builder.resolvePackages(IntentMapBuilder.categoryIntent(builder,
                        "android.intent.category.HOME")),
                        CollectionOps.toSet(settingsPackages)));
                return map;
            }

            // Case 18. Maps each accepted input name to its element index for the descriptor,
            // covering JsonNames alternatives and, in case-insensitive mode, the lowercased
            // element names as well.
            default: {
                // Lookup of alternative element names for the descriptor
                SerialDescriptor descriptor = (SerialDescriptor) argument;
                SerialFormatContext formatContext = (SerialFormatContext) value;
                LinkedHashMap map = new LinkedHashMap<>();
                Map result = map;
                int lowercase;
                // Lowercasing applies only when the format config is case-insensitive and the
                // descriptor's kind equals KindConstants.caseInsensitiveKind; both conditions are
                // needed.
                if (formatContext.config.caseInsensitive
                        && RuntimeHelpers.areEqual(descriptor.getKind(),
                        KindConstants.caseInsensitiveKind)) {
                    lowercase = 1;
                } else {
                    lowercase = 0;
                }
                // Validation runs before any names are inserted, so it sees the descriptor and
                // context as they are.
                NameMaps.validate(descriptor, formatContext);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                    ArrayList nameAnnotations = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            nameAnnotations.add(annotation);
                        }
                    }
                    // Only the JsonNames annotation picked by CollectionOps.elementOrNull is used;
                    // elements without JsonNames add no alternative names.
                    JsonNames alternativeNames = (JsonNames) CollectionOps.elementOrNull(nameAnnotations);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                if (lowercase != 0) {
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                NameMaps.putName(map, descriptor, name, index);
                            }
                        }
                    }
                    String elementName;
                    // An element's own name is added only in lowercase mode. For example, an
                    // element "userName" with JsonNames("user_name") in that mode maps both
                    // "user_name" and "username" to its index.
                    if (lowercase != 0) {
                        elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        NameMaps.putName(map, descriptor, elementName, index);
                    }
                }
                // When no names were collected, the shared EmptyMapHolder.EMPTY is returned
                // instead of the freshly built map.
                return result.isEmpty() ? EmptyMapHolder.EMPTY : result;
            }
        }
    }

    public final Drawable loadDrawable() {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object value = this.value;
        switch (caseId) {
            case 4:
                LauncherActivityInfo info = (LauncherActivityInfo) argument;
                int density = ((IconLoader) value).density;
                Drawable drawable = null;
                try {
                    // Requests the icon at the IconLoader's density. Security, missing-resource
                    // and index errors leave drawable null, while any other exception propagates
                    // to the caller.
                    drawable = info.getIcon(density);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                    // icon unavailable, null is returned
                }
                return drawable;
            case 11:
                // The factory's result is cast to Drawable, so it must produce a Drawable for the
                // captured context.
                return (Drawable) ((IconPackDrawableLoader) value).iconFactory.create((Context) argument);
            default:
                // Case 15, which delegates to WidgetHolder.loadIcon with the holder as value and
                // the context as argument.
                return WidgetHolder.loadIcon((WidgetHolder) value, (Context) argument);
        }
    }

    /**
     * Takes value first and the Context second, which is the reverse of the other constructor's
     * order; the context is stored as argument.
     */
    public SwitchLambda(Object value, Context context, int caseId) {
        super(0);
        this.caseId = caseId;
        this.value = value;
        this.argument = context;
    }
}
