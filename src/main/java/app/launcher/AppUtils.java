/*
 * Static helpers for a launcher. They cover theme-attribute and dimension lookups, HTML formatting
 * of string resources, index-check messages, widget sizing, parsing easing curves from themes,
 * immutable collection copies, JWT time and signature checks, purchase and dialog glue, and
 * reading an icon pack's appfilter XML. Most methods stand alone, but some build on each other:
 * formatHtmlResource uses toHtmlBody, resolveMotionEasing uses isFunctionCall and
 * parseControlPoint, getWidgetSizeInfo uses getWidgetMinHeight, the index checks use
 * badPositionMessage, and loadAppFilter uses openXmlResource. resolveDeferred and applyDeferred
 * share noElementsMarker as their "nothing to do" value. The only shared state is the static
 * fields.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.DidException;
import dralalio.launcher.util.exception.SiException;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Abstract and holding only static members, so it cannot be instantiated and is used only through
 * its static methods.
 */
public abstract class AppUtils {
    /** The value of a lazy value not computed yet (Kotlin's UNINITIALIZED_VALUE). */
    /** The settings screen where the device's maker lets the user allow apps to start by themselves; null where none is known. */
    public static android.content.Intent autoStartIntent() {
        // Lowercased with Locale.ROOT so the comparison does not change with the device's locale,
        // where case mapping of some letters differs.
        String maker = android.os.Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        if (maker.equals("xiaomi")) {
            // The Intent names an activity in another package and is not checked for resolvability
            // here, so a caller that starts it should be ready for ActivityNotFoundException.
            return new android.content.Intent().setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity");
        }
        if (maker.equals("oppo")) {
            return new android.content.Intent().setClassName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        }
        // Every other manufacturer gets null, so callers must check for null before starting the
        // Intent.
        return null;
    }

    /**
     * Compared by reference: a fresh Object equals nothing else, so a slot holding it can be told
     * apart from any stored value, null included.
     */
    public static final Object UNINITIALIZED = new Object();
    public static boolean sFlag;

    /** Asks the user to confirm (title and text from resources, OK and cancel); runs the action when confirmed. */
    public static final void confirmDialogInternal(Context context, Object host, int titleRes, int textRes, Object onConfirm) {
        // Runs when the dialog helper builds the dialog. Texts are resolved against the builder's
        // own context when it has one, and against the passed context otherwise.
        Callback build = builder -> {
            DialogBuilder dialog = (DialogBuilder) builder;
            Context dialogContext = dialog.context != null ? dialog.context : context;
            dialog.setTitle(dialogContext.getText(titleRes));
            DialogHelper2.addMessage(dialog, dialogContext.getText(textRes), false, false, 6);
            // onConfirm is attached only to the OK button; the cancel button is given no action.
            DialogHelper2.addButton(dialog, dialogContext.getText(android.R.string.ok), onConfirm, 6);
            dialog.showCancel(null);
            return kotlin.Unit.INSTANCE;
        };
        // The host is preferred as the dialog's owner; the plain context is used only when host is
        // null.
        DialogHelper2.show(host != null ? host : context, build);
    }

    /**
     * volatile makes a write from one thread visible to later reads on other threads, but it gives
     * no locking for compound updates.
     */
    public static volatile SharedState sSharedState;
    public static final ObjectPool sPool = new ObjectPool(3);
    /**
     * Sentinel compared by identity: resolveDeferred returns it for the zero case, and
     * applyDeferred returns early when it is given it.
     */
    public static final UndefinedMarker noElementsMarker = new UndefinedMarker("NO_THREAD_ELEMENTS");

    /**
     * String arguments are escaped and Spanned arguments are turned into HTML, so both can be
     * placed into the resource's HTML form and parsed back together. For example, the argument
     * "a<b" becomes "a&lt;b" and shows literally instead of starting a tag.
     */
    public static final Spanned formatHtmlResource(Context context, int i, Object... objArr) {
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            if (obj instanceof Spanned) {
                // A Spanned argument keeps its styling by being turned into inline markup.
                obj = toHtmlBody((Spanned) obj);
            } else if (obj instanceof String) {
                obj = TextUtils.htmlEncode((String) obj);
            }
            // Other argument types, such as numbers, pass through unchanged, so %d and similar
            // specifiers still format them.
            arrayList.add(obj);
        }
        Object[] array = arrayList.toArray(new Object[0]);
        // getText keeps the resource's spans, and turning them into HTML keeps its own bold or
        // italic text. Format specifiers such as %1$s pass through as plain text and are filled in
        // on the next line.
        Object obj2 = toHtmlBody(new SpannedString(context.getText(i)));
        // From API 24 the helper takes a flags argument; older releases use the one-argument
        // Html.fromHtml. Each path formats the same escaped argument array first.
        return Build.VERSION.SDK_INT >= 24 ? HtmlApi24.fromHtml(String.format((String) obj2, Arrays.copyOf(Arrays.copyOf(array, array.length), array.length)), 63) : Html.fromHtml(String.format((String) obj2, Arrays.copyOf(Arrays.copyOf(array, array.length), array.length)));
    }

    /**
     * A color of 0 returns false before luminance is computed. Any other color counts only when
     * its luminance is above 0.5.
     */
    public static boolean isAlphaVisible(int i) {
        return i != 0 && ColorMixer.luminance(i) > 0.5d;
    }

    /**
     * With no obj, readerOperations is asked for a value in INT mode. The result is compared by
     * reference with the boxed zero; autoboxed 0 comes from Integer's cache, so any boxed zero
     * returned matches.
     */
    public static final Object resolveDeferred(ReaderOperations readerOperations, Object obj) {
        Integer zero = 0;
        Object obj2 = obj == null ? readerOperations.resolve(zero, ResolveMode.INT) : obj;
        // Three outcomes: zero gives noElementsMarker; another Integer n builds a MapperChain of n
        // and resolves it in CHAIN mode; anything else is cast to Mapper and mapped. Any other
        // type fails with ClassCastException.
        return obj2 == zero ? noElementsMarker : obj2 instanceof Integer ? readerOperations.resolve(new MapperChain(readerOperations, ((Number) obj2).intValue()), ResolveMode.CHAIN) : ((Mapper) obj2).map(readerOperations);
    }

    /**
     * Returns the default i2 when the attribute is missing or its type is not the one checked.
     * Otherwise it returns the raw data word.
     */
    public static int resolveThemeInt(Context context, int i, int i2) {
        TypedValue typedValue = SupportHelpers.getTypedValue(context, i);
        return (typedValue == null || typedValue.type != 16) ? i2 : typedValue.data;
    }

    /**
     * Undoes state that a resolve step set up: the marker means nothing to restore, a single value
     * goes to one entry, and a chain is restored entry by entry.
     */
    public static final void applyDeferred(ReaderOperations readerOperations, Object obj) {
        if (obj == noElementsMarker) {
            return;
        }
        if (!(obj instanceof MapperChain)) {
            ((ThreadLocalEntry) readerOperations.resolve(null, ResolveMode.NULL_TARGET)).restore(obj);
            return;
        }
        MapperChain mapperChain = (MapperChain) obj;
        // Starts at the last index of the chain's mapper array; mappers and values are read at the
        // same index.
        int length = ((Object[]) mapperChain.mappers).length - 1;
        // An empty chain gives -1 here and restores nothing.
        if (length < 0) {
            return;
        }
        // Restore in reverse order of the chain.
        while (true) {
            // The next index is computed before restoring, so the loop stops right after index 0.
            // For example, with 3 mappers it restores 2, 1 and 0, then i is -1 and it returns.
            int i = length - 1;
            ((ThreadLocalEntry) ((Mapper[]) mapperChain.mappers)[length]).restore(((Object[]) mapperChain.values)[length]);
            if (i < 0) {
                return;
            } else {
                length = i;
            }
        }
    }

    /**
     * Accepts i equal to i2, as for an insertion point at the end: checkIndex(5, 5) passes and
     * checkIndex(6, 5) throws.
     */
    public static void checkIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(badPositionMessage("index", i, i2));
        }
    }

    /**
     * References are resolved. If the attribute is missing, data keeps the new TypedValue's 0 and
     * the result is false.
     */
    public static boolean isWallpaperDark(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.isOnWallpaperDark, typedValue, true);
        return typedValue.data != 0;
    }

    /**
     * Returns the unrounded pixel value, so 4.5 px stays 4.5.
     */
    public static final float getDimension2(Context context, int i) {
        return context.getResources().getDimension(i);
    }

    /**
     * Float.parseFloat trims surrounding whitespace, so " 0.3" taken from "0.2, 0.3" parses. A
     * non-number throws NumberFormatException.
     */
    public static float parseControlPoint(int i, String[] strArr) {
        float parseFloat = Float.parseFloat(strArr[i]);
        boolean z = false;
        // The range 0 to 1 is inclusive. NaN fails both comparisons and falls through to the
        // throw, as does 1.5.
        if (parseFloat >= 0.0f && parseFloat <= 1.0f) {
            z = true;
        }
        if (z) {
            return parseFloat;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
    }

    /**
     * Truncates toward zero, so a dimension of 10.7 px gives 10.
     */
    public static final int getPixelOffset(Context context, int i) {
        return context.getResources().getDimensionPixelOffset(i);
    }

    /**
     * Runs the action at once unless the RecyclerView is computing layout. In that case it logs
     * the state and posts a DelayedWidgetRunnable 100 ms later instead of running now.
     */
    public static final void runAfterLayout(RecyclerView recyclerView, AfterLayoutAction afterLayoutAction) {
        if (!recyclerView.isComputingLayout()) {
            afterLayoutAction.run();
        } else {
            // Logged rather than thrown, so the caller goes on and the case still gets recorded.
            ExceptionLogger.logException(new IllegalStateException("Trying to modify recycler view while computing layout."));
            recyclerView.postDelayed(new DelayedWidgetRunnable(recyclerView, 26, afterLayoutAction), 100L);
        }
    }

    // Bits of i4 replace the matching arguments with their defaults.
    public static String getStringWithDefaults(Context context, int i, int i2, int i3, String str, CharSequence charSequence, int i4) {
        // For example, an i4 of 24 sets both bits 8 and 16, so str is read from i2 and
        // charSequence from i3 before formatting.
        if ((i4 & 4) != 0) {
            i3 = 0;
        }
        if ((i4 & 8) != 0) {
            str = context.getString((i4 & 2) != 0 ? 0 : i2);
        }
        if ((i4 & 16) != 0) {
            charSequence = context.getString(i3);
        }
        // str and charSequence become the first and second format arguments of resource i.
        return context.getString(i, str, charSequence);
    }

    /**
     * Needs both the "name(" prefix and a closing parenthesis: ("path(M 0 0)", "path") is true,
     * while "path" alone and "cubic-bezier(0,0,1,1" are false.
     */
    public static boolean isFunctionCall(String str, String str2) {
        return str.startsWith(str2.concat("(")) && str.endsWith(")");
    }

    /**
     * The theme attribute can name an interpolator resource or hold an easing string; a missing
     * attribute gives back the fallback interpolator.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int i, Interpolator interpolator) {
        TimeInterpolator path;
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        // Any value type other than the single accepted one throws, with a message naming both
        // accepted forms.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String valueOf = String.valueOf(typedValue.string);
        if (!isFunctionCall(valueOf, "cubic-bezier") && !isFunctionCall(valueOf, "path")) {
            // A string that is neither function form is taken as a reference to an interpolator
            // resource and loaded by its resourceId.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(valueOf, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.4, 0, 0.2, 1)" leaves "0.4,
            // 0, 0.2, 1" and splits into four parts.
            String[] split = valueOf.substring(13, valueOf.length() - 1).split(",");
            if (split.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
            }
            // Each of the four points must lie in 0..1, or parseControlPoint throws.
            path = Easings.cubicBezier(parseControlPoint(0, split), parseControlPoint(1, split), parseControlPoint(2, split), parseControlPoint(3, split));
        } else if (isFunctionCall(valueOf, "path")) {
            // 5 is the length of "path(", so only the path data between the parentheses is parsed.
            path = Easings.path(CollectionUtils.parsePath(valueOf.substring(5, valueOf.length() - 1)));
        } else {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(valueOf));
        }
        return path;
    }

    /**
     * Finds the latest end time among the animators, as start delay plus duration. For example, A
     * with delay 100 and duration 200 and B with duration 250 give 300.
     */
    public static void playTogetherWithTotalDuration(AnimatorSet animatorSet, ArrayList<Animator> arrayList) {
        int size = arrayList.size();
        long j2 = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = arrayList.get(i);
            j2 = Math.max(j2, animator.getStartDelay() + animator.getDuration());
        }
        // A placeholder animator spanning the whole set keeps its total duration.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j2);
        // Inserted at index 0 of the caller's own list, so that list grows by one element.
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Scales i2's alpha by f, then composes the result over i. For example, f = 0.5 and an opaque
     * i2 give alpha Math.round(127.5) = 128.
     */
    public static int blendAlpha(float f, int i, int i2) {
        return ColorMixer.compose(ColorMixer.withAlpha(i2, Math.round(f * Color.alpha(i2))), i);
    }

    /**
     * The catalog must be a PurchaseViewModel, or the cast throws ClassCastException.
     */
    public static void setUnknownState(ProductCatalog productCatalog) {
        ((PurchaseViewModel) productCatalog).openPurchaseScreen(null, PurchaseStatus.UNKNOWN);
    }

    /**
     * The coroutine runs in the view model's own scope, so its lifetime follows that scope.
     */
    public static void launchDefaultState(ProductCatalog productCatalog) {
        PurchaseViewModel purchaseController = (PurchaseViewModel) productCatalog;
        Coroutines.launch(purchaseController.getScope(), null, new NotificationSubscriptionLauncher(purchaseController, null, null), 3);
    }

    /**
     * Height is measured in virtual cells. With size attributes and a target of 2 cells of 100 px,
     * the result is 200, raised to minHeight if that is larger: minHeight 250 gives 250.
     */
    public static final int getWidgetMinHeight(AppWidgetProviderInfo appWidgetProviderInfo, Context context) {
        int pixelOffset = getPixelOffset(context, R.dimen.widget_virtual_cell_height);
        if (ApiLevels.hasWidgetSizeAttributes) {
            int i2 = appWidgetProviderInfo.targetCellHeight;
            if (i2 > 0) {
                int i3 = i2 * pixelOffset;
                int i4 = appWidgetProviderInfo.minHeight;
                return i3 < i4 ? i4 : i3;
            }
        }
        // Without a target, one cell suffices when minHeight fits in it. With a 100 px cell,
        // minHeight 80 gives 100, 150 gives max(200, 150) = 200, and 250 gives 250.
        int i5 = appWidgetProviderInfo.minHeight;
        return pixelOffset < i5 ? Math.max(pixelOffset * 2, i5) : pixelOffset;
    }

    /**
     * Strips the wrapping paragraph: it keeps the text after the first '>' and before the first
     * "</p". For example, "<p dir=\"ltr\">Hi <b>x</b></p>" gives "Hi <b>x</b>".
     */
    public static final String toHtmlBody(Spanned spanned) {
        String fromHtml = Build.VERSION.SDK_INT >= 24 ? HtmlApi24.toHtml(spanned, 1) : Html.toHtml(spanned);
        int indexOfChar = SuggestionFilter.indexOfChar((CharSequence) fromHtml, '>', 0, false, 6);
        int indexOfString = SuggestionFilter.indexOfString(fromHtml, "</p", 0, false, 6);
        // If either marker is missing, the whole HTML is returned as it is.
        return (indexOfChar == -1 || indexOfString == -1) ? fromHtml : fromHtml.substring(indexOfChar + 1, indexOfString);
    }

    /**
     * An attribute that points to a resource is resolved as a color from that resource; otherwise
     * its inline data is returned.
     */
    public static int getAttrValue(View view, int i) {
        Context context = view.getContext();
        TypedValue attrTypedValue = SupportHelpers.getAttrTypedValue(i, view.getContext(), view.getClass().getCanonicalName());
        int i2 = attrTypedValue.resourceId;
        return i2 != 0 ? ColorFilter2.getColorValue(context, i2) : attrTypedValue.data;
    }

    /**
     * Unlike checkIndex, i equal to i2 is rejected: (3, 3) throws "index (3) must be less than
     * size (3)". A negative size with a non-negative index throws IllegalArgumentException
     * instead.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            if (i >= 0 && i2 < 0) {
                throw new IllegalArgumentException(Failures.formatMessage("negative size: ", i2));
            }
            throw new IndexOutOfBoundsException(i < 0 ? SupportHelpers.format("%s (%s) must not be negative", "index", Integer.valueOf(i)) : SupportHelpers.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }

    public static final float getDimensionSize(Context context, int i) {
        return context.getResources().getDimension(i);
    }

    /**
     * Copies so that later changes to the source do not show. The result is the shared empty map
     * for size 0, a singleton for size 1, and otherwise a LinkedHashMap copy, which keeps the
     * source's iteration order.
     */
    public static final Map immutableMapCopy(Map map) {
        Map singletonMap;
        int size = map.size();
        if (size == 0) {
            return EmptyMaps.EMPTY_MAP;
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry firstEntry = (Map.Entry) ListUtils.firstEntry(map.entrySet());
        singletonMap = Collections.singletonMap(firstEntry.getKey(), firstEntry.getValue());
        return singletonMap;
    }

    /**
     * A negative index is reported first. Otherwise a negative size throws, and otherwise the
     * message says the position is too large: ("index", 7, 5) gives "index (7) must not be greater
     * than size (5)".
     */
    public static String badPositionMessage(String str, int i, int i2) {
        if (i < 0) {
            return SupportHelpers.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(Failures.formatMessage("negative size: ", i2));
        }
        return SupportHelpers.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Only 0, 1 and 2 have names; any other value throws IllegalArgumentException.
     */
    public static String granularityName(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return "GRANULARITY_FINE";
                }
                throw new IllegalArgumentException();
            }
            return "GRANULARITY_COARSE";
        }
        return "GRANULARITY_PERMISSION_LEVEL";
    }

    // Returns true when the token has expired or is not yet valid, with two hours of leeway.
    public static final boolean isTokenTimeValid(JWT jwt) {
        long m;
        // getTime() / 1000 is long division, so this already truncates to whole seconds before
        // floor; m is then milliseconds on a second boundary.
        m = (long) (Math.floor(new Date().getTime() / 1000) * 1000.0d);
        Date date = new Date(m + 7200000);
        Date date2 = new Date(m - 7200000);
        Date expiry = jwt.getExpiresAt();
        Date validFrom = jwt.getNotBefore();
        // With expiry T, now T+1h puts date2 at T-1h, which is not after T, so the result is
        // false; now T+3h puts date2 at T+1h, so the result is true. notBefore is checked the same
        // way against now plus two hours.
        boolean z = !((expiry == null || !date2.after(expiry)) && (validFrom == null || !date.before(validFrom)));
        return z;
    }

    public static final SpannableStringBuilder buildSequenceText(Context context, int... iArr) {
        // Each item gets its own StyleSpan. The separator, padded with spaces, goes only between
        // items, so ids A, B and C give "A sep B sep C"; no ids give an empty builder.
        String string = context.getString(R.string.sequence_separator);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int length = iArr.length;
        for (int i = 0; i < length; i++) {
            spannableStringBuilder.append(context.getText(iArr[i]), new StyleSpan(2), 0);
            if (i < iArr.length - 1) {
                spannableStringBuilder.append(" " + string + " ");
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Follows the same size rules as immutableMapCopy: shared empty list, singleton, or an
     * unmodifiable ArrayList copy.
     */
    public static final List immutableListCopy(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return EmptyLists.EMPTY_LIST;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(list));
        }
        return Collections.singletonList(ListUtils.firstItem(list));
    }

    public static final WidgetSizeInfo getWidgetSizeInfo(AppWidgetProviderInfo appWidgetProviderInfo, Context context, boolean z) {
        Resources resources = context.getResources();
        int widgetMinHeight = getWidgetMinHeight(appWidgetProviderInfo, context);
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
        int pixelOffsetCompat = getPixelOffset(context, z ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home);
        // clamp is DelayLimiter's value from minResizeHeight and the resource minimum and maximum;
        // it becomes the lower height bound.
        int clamp = DelayLimiter.clamp(appWidgetProviderInfo.minResizeHeight, dimensionPixelSize2, pixelOffsetCompat);
        // With size attributes, the upper bound is the declared maximum, raised to at least the
        // minimum height and the lower bound and capped by the resource maximum. For example, max
        // 300, min 200, lower 150 and cap 400 give 300.
        if (ApiLevels.hasWidgetSizeAttributes && appWidgetProviderInfo.maxResizeHeight != 0) {
            int max = Math.max(appWidgetProviderInfo.maxResizeHeight, widgetMinHeight);
            pixelOffsetCompat = Math.min(Math.max(max, clamp), pixelOffsetCompat);
        } else if (pixelOffsetCompat < clamp) {
            pixelOffsetCompat = clamp;
        }
        // Width is the larger of the declared minResizeWidth and the resource minimum.
        return new WidgetSizeInfo(widgetMinHeight, Math.max(appWidgetProviderInfo.minResizeWidth, dimensionPixelSize), new IconSet(clamp, pixelOffsetCompat, 1));
    }

    public static String formatOrderDetails(OrderDetails orderDetails) {
        String orderId = orderDetails.getOrderId();
        // An empty order id is shown as "unknown".
        String str = orderId.length() == 0 ? "unknown" : orderId;
        long purchaseTime = orderDetails.getPurchaseTime();
        // Created per call with the US locale and GMT, so the output uses ASCII digits and UTC
        // with a literal Z, whatever the device settings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String format = simpleDateFormat.format(Long.valueOf(purchaseTime));
        return "order number: " + str + "\npurchase time: " + format + "\nproduct id: " + orderDetails.getProductId();
    }

    public static final int getPixelOffsetCompat(Context context, int i) {
        return context.getResources().getDimensionPixelOffset(i);
    }

    /**
     * A TaskInput is filled with defaults and then read back. Every option is set to null first,
     * so each fallback below runs.
     */
    public static final AppDependencies createDependencies(Context context) {
        TaskInput taskInput = new TaskInput();
        // The application context is kept so the dependencies do not hold an Activity alive.
        taskInput.appContext = context.getApplicationContext();
        taskInput.mode = Environments.DEFAULT;
        taskInput.primaryOption = null;
        taskInput.secondaryOption = null;
        taskInput.tertiaryOption = null;
        taskInput.config = null;
        taskInput.slots = null;
        // The same ErrorReporter is stored in taskInput and passed on to AppDependencies.
        ErrorReporter errorReporter = new ErrorReporter();
        taskInput.reporter = errorReporter;
        taskInput.extras = null;
        Context context2 = (Context) taskInput.appContext;
        Environment environment = (Environment) taskInput.mode;
        LoadOption loadOption = (LoadOption) taskInput.primaryOption;
        if (loadOption == null) {
            loadOption = new LazyIntent(new LoadCallback(taskInput, 0));
        }
        LoadOption loadOption2 = (LoadOption) taskInput.secondaryOption;
        if (loadOption2 == null) {
            loadOption2 = new LazyIntent(new LoadCallback(taskInput, 1));
        }
        LoadOption loadOption3 = (LoadOption) taskInput.tertiaryOption;
        if (loadOption3 == null) {
            loadOption3 = new LazyIntent(NoopLoader.INSTANCE);
        }
        ConfigConstants configConstants = (ConfigConstants) taskInput.config;
        if (configConstants == null) {
            configConstants = ConfigConstants.DEFAULT;
        }
        ProductSlots productSlots = (ProductSlots) taskInput.slots;
        if (productSlots == null) {
            EmptyLists emptyLists = EmptyLists.EMPTY_LIST;
            // Five empty lists stand in for the slot groups when none are given.
            productSlots = new ProductSlots(emptyLists, emptyLists, emptyLists, emptyLists, emptyLists);
        }
        return new AppDependencies(context2, environment, loadOption, loadOption2, loadOption3, configConstants, productSlots, errorReporter);
    }

    public static void ensureComponentEnabled(PackageManager packageManager, ComponentName componentName) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // Setting 1 means nothing needs to change; setting 2 skips the manifest lookup and goes
        // straight to the enable call.
        if (componentEnabledSetting == 1) {
            return;
        }
        if (componentEnabledSetting != 2) {
            String packageName = componentName.getPackageName();
            String className = componentName.getClassName();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 516);
                // Searched in order: activities, services, then providers. Arrays can be null when
                // the package has none of a kind.
                ComponentInfo[][] componentInfoArr = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                ComponentInfo componentInfo = null;
                int i = 0;
                search:
                while (i < 3) {
                    ComponentInfo[] componentInfoArr2 = componentInfoArr[i];
                    if (componentInfoArr2 != null) {
                        int length = componentInfoArr2.length;
                        int i2 = 0;
                        while (i2 < length) {
                            ComponentInfo candidate = componentInfoArr2[i2];
                            if (candidate.name.equals(className)) {
                                componentInfo = candidate;
                                // The labeled break leaves both loops at the first component whose
                                // name matches.
                                break search;
                            }
                            i2++;
                        }
                    }
                    i++;
                }
                // A component enabled by its manifest needs no change.
                if (componentInfo != null) {
                    if (componentInfo.isEnabled()) {
                        return;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // Reached for setting 2, a component absent from the package info, a component its
        // manifest disables, or a failed package lookup.
        packageManager.setComponentEnabledSetting(componentName, 1, 1);
    }

    /**
     * Checks in order the did claim against the key's expected value, the issuer, and then the
     * signature over the token's signed part; any mismatch throws.
     */
    public static final void verifyJwtSignature(JWT jwt, JwtVerifierKey jwtVerifierKey) {
        try {
            if (!StringUtils.equal(jwt.getClaim("did").asString(), jwtVerifierKey.expectedDid)) {
                throw new DidException();
            }
            if (!StringUtils.equal(jwt.getIssuer(), "launcher-backend")) {
                throw new SiException("Issuer invalid.", null);
            }
            String token = jwt.toString();
            // The signed part is everything before the last '.', so a token "h.p.s" gives "h.p".
            int lastDot = SuggestionFilter.lastIndexOfChar(token, '.', 0, 6);
            String signedContent;
            if (lastDot == -1) {
                signedContent = "";
            } else {
                signedContent = token.substring(0, lastDot);
            }
            // No dot, or a dot at index 0, gives empty signed content, which is rejected.
            if (signedContent.length() == 0) {
                throw new SiException("JWT invalid.", null);
            }
            boolean verify;
            byte[] decode;
            try {
                // A signature that cannot be decoded is wrapped in SiException with the decoding
                // error as its cause.
                decode = Base64.decode(jwt.getSignature(), 11);
            } catch (IllegalArgumentException e4) {
                throw new SiException("Received bytes didn't correspond to a valid Base64 encoded string.", e4);
            }
            PublicKey publicKey = jwtVerifierKey.publicKey;
            // The signed part is verified as UTF-8 bytes, which must match the bytes the signer
            // used.
            byte[] bytes = signedContent.getBytes(TextCharsets.UTF_8);
            try {
                Signature instance = Signature.getInstance("SHA512withRSA");
                instance.initVerify(publicKey);
                instance.update(bytes);
                verify = instance.verify(decode);
            } catch (NoSuchAlgorithmException e) {
                // NoSuchAlgorithmException is rethrown as it is rather than wrapped.
                throw e;
            } catch (InvalidKeyException e2) {
                throw new SiException("Invalid key specification.", e2);
            } catch (SignatureException e3) {
                throw new SiException("Signature exception.", e3);
            }
            if (!verify) {
                throw new SiException("Signature verification failed.", null);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is thrown on unchanged, so callers see
            // DidException, SiException or the platform exception itself.
            throw rethrowUnchecked(thrown);
        }
    }

    public static float getAttrDimension(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        // The attribute's dimension is converted to pixels with the current display metrics.
        return typedValue.getDimension(context.getResources().getDisplayMetrics());
    }

    /**
     * The first string must be equal in length to the second or one longer: ("ace", "bd") gives
     * "abcde", and ("ab", "abc") throws.
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * True for anything but GET and HEAD: POST gives true, and HEAD gives false.
     */
    public static final boolean isUnsafeMethod(String str) {
        return !StringUtils.equal(str, "GET") && !StringUtils.equal(str, "HEAD");
    }

    public static void checkFromToIndex(int i, int i2, int i3) {
        // Messages are checked in order: start out of range, end out of range, then end before
        // start. For example, (3, 2, 5) gives "end index (2) must not be less than start index
        // (3)".
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i < 0 || i > i3) ? badPositionMessage("start index", i, i3) : (i2 < 0 || i2 > i3) ? badPositionMessage("end index", i2, i3) : SupportHelpers.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    public static final boolean isNightMode(Context context) {
        // The double negation throws exactly when the context is an Application, so an Activity or
        // view context is required.
        if (!(!(context instanceof Application))) {
            throw new IllegalArgumentException("Dark mode state cannot be resolved through Application context".toString());
        }
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    public static void resolveTaskResult(Status status, Object obj, ErrorSink errorSink) {
        int i = status.getStatusCode();
        // A status code of 0 or below is treated as success and completes with obj.
        if (i <= 0) {
            errorSink.setResult(obj);
            return;
        }
        // A status with a resolution becomes a ResolvableApiException, so a caller can start that
        // resolution; other statuses become a plain ApiException.
        ApiException resolvableApiException = status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
        errorSink.source.setException(resolvableApiException);
    }

    /**
     * Resolves like getAttrValue but gives back i2 when the attribute cannot be found.
     */
    public static int getThemeIntOr(Context context, int i, int i2) {
        Integer valueOf;
        TypedValue typedValue = SupportHelpers.getTypedValue(context, i);
        if (typedValue != null) {
            valueOf = typedValue.resourceId != 0 ? Integer.valueOf(ColorFilter2.getColorValue(context, typedValue.resourceId)) : Integer.valueOf(typedValue.data);
        } else {
            valueOf = null;
        }
        return valueOf != null ? valueOf.intValue() : i2;
    }

    public static int resolveThemeAttr(Context context, int i, TypedValue typedValue, int i2) {
        // Bit 2 of i2 makes a fresh TypedValue and bit 4 turns on reference resolving, so i2 = 6
        // does both.
        if ((i2 & 2) != 0) {
            typedValue = new TypedValue();
        }
        context.getTheme().resolveAttribute(i, typedValue, (i2 & 4) != 0);
        return typedValue.data;
    }

    /**
     * The dock must be an AccessibilityStateProvider, or the cast throws. Listeners are added
     * without a duplicate check.
     */
    public static void addCallback(Dock dock, LockScreenActionHandler lockScreenActionHandler) {
        ((AccessibilityStateProvider) dock).listeners.add(lockScreenActionHandler);
    }

    /** Tells that the accessibility service is enabled but not running: title, explanation and the prompt's buttons. */
    public static kotlinx.coroutines.Deferred<DialogResult> showAccessibilityBrokenDialog(Context context, Object host, int titleRes, int textRes, Object prompt) {
        // An AppHost that has an Activity shows the dialog on that Activity; any other host is
        // used as given.
        Object target = host instanceof AppHost && ((AppHost) host).getActivity() != null ? ((AppHost) host).getActivity() : host;
        return DialogHelper2.show(target, (kotlin.jvm.functions.Function1<DialogScope, kotlin.Unit>) dialog -> {
            dialog.setTitle(context.getText(titleRes));
            DialogHelper2.addMessage(dialog, context.getText(textRes), false, false, 6);
            // The prompt object adds its own buttons to the dialog.
            DialogBuilder.invoke(prompt, dialog, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes the compiler's checks.
        // The RuntimeException return type lets callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }

    /** Logs a failure that the caller recovered from (to logcat and the crash reporter's log). */
    public static void logError(Throwable error, String message) {
        Logger2.INSTANCE.error(message, error);
    }

    /** Logs an unexpected but harmless condition. */
    public static void logWarning(Throwable warning) {
        Logger2.INSTANCE.warn(String.valueOf(warning));
    }

    public static void logWarning(Throwable warning, String message) {
        // The message comes first, then the throwable's toString, joined by ": ".
        Logger2.INSTANCE.warn(message + ": " + warning);
    }

    /** Reads an installed icon pack's appfilter (res/xml/appfilter, else assets/appfilter.xml) into the pack. */
    public static AppIconLoader loadAppFilter(Context context, PackageResources pack) {
        // Maps each component string to its drawable name; a later item with the same component
        // replaces the earlier one.
        android.util.ArrayMap<String, String> icons = new android.util.ArrayMap<>();
        AppFilterConfig config = new AppFilterConfig();
        try {
            org.xmlpull.v1.XmlPullParser parser = openXmlResource(pack, "appfilter");
            if (parser == null) {
                // A pack with neither file is treated as a failure and goes through the catch
                // below.
                throw new java.io.FileNotFoundException("appfilter.xml");
            }
            // Walks events up to END_DOCUMENT, looking only at start tags; unknown tags are
            // ignored.
            for (int event = parser.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != org.xmlpull.v1.XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("item".equals(tag)) {
                    String component = parser.getAttributeValue(null, "component");
                    String drawable = parser.getAttributeValue(null, "drawable");
                    // An item without a component or drawable attribute is skipped.
                    if (component != null && drawable != null) {
                        icons.put(component, drawable);
                    }
                } else if ("iconback".equals(tag)) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        // Every attribute value of an iconback tag is added, so one tag can list
                        // several backgrounds.
                        config.backs.add(parser.getAttributeValue(i));
                    }
                } else if ("iconmask".equals(tag) && parser.getAttributeCount() > 0) {
                    // Only the first attribute value of iconmask, iconupon or scale is used.
                    config.mask = parser.getAttributeValue(0);
                } else if ("iconupon".equals(tag) && parser.getAttributeCount() > 0) {
                    config.upon = parser.getAttributeValue(0);
                } else if ("scale".equals(tag) && parser.getAttributeCount() > 0) {
                    // A scale value that is not a number throws here, which ends the whole load.
                    config.scale = Float.parseFloat(parser.getAttributeValue(0));
                }
            }
        } catch (Exception e) {
            // Any failure yields null instead of a partly read pack.
            ExceptionHandler.handle(e);
            return null;
        }
        return new AppIconLoader(icons, pack, config, context);
    }

    /** The pack's XML file of that name: res/xml/NAME, else assets/NAME.xml; null when it has neither. */
    public static org.xmlpull.v1.XmlPullParser openXmlResource(PackageResources pack, String name) {
        // getIdentifier returns 0 when the pack has no such XML resource.
        int id = pack.resources.getIdentifier(name, "xml", pack.packageName);
        if (id != 0) {
            return pack.resources.getXml(id);
        }
        try {
            org.xmlpull.v1.XmlPullParser parser = org.xmlpull.v1.XmlPullParserFactory.newInstance().newPullParser();
            // The asset is read as UTF-8 and named NAME.xml, for example appfilter.xml.
            parser.setInput(pack.resources.getAssets().open(name + ".xml"), "UTF-8");
            return parser;
        } catch (java.io.IOException | org.xmlpull.v1.XmlPullParserException e) {
            // A missing asset or a parser setup failure gives null.
            return null;
        }
    }

    /** A text of the pack's XML: a reference (@string/name) is read from the pack's resources, other text is kept. */
    public static String resolveResourceString(PackageResources pack, String text) {
        // null and text not starting with "@" are returned as they are.
        if (text == null || !text.startsWith("@")) {
            return text;
        }
        // "@string/name" becomes "string/name"; with no default type, the type is taken from that
        // text.
        int id = pack.resources.getIdentifier(text.substring(1), null, pack.packageName);
        // An unknown reference such as "@string/missing" is returned exactly as written.
        if (id == 0) {
            return text;
        }
        try {
            return pack.resources.getString(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return text;
        }
    }

    /** kotlinx.coroutines' launch with Kotlin's default-argument mask (as the apps callback calls it). */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                       kotlin.jvm.functions.Function2 block, int mask) {
        // Forwards every argument to CoroutineBuilders.launch unchanged, mask included.
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}
