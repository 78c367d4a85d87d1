/*
 * Defines one multi-purpose callback that holds three captured values and an integer label, and
 * does one of many unrelated UI and coroutine jobs depending on that label. invoke takes the
 * single argument and either handles it directly or passes it to one of five handler methods:
 * dialog content, dialog building, drawing, view clicks and cancellation cleanup. Each handler
 * switches on the same label again to decide how to cast and use the three captured values.
 * Because of this, a label and its three arguments must be created together. A mismatched pair
 * fails with a ClassCastException only when the callback runs.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.media.session.MediaController;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.Unit;

/**
 * Its arity of one matches invoke, which takes one argument. The result is Unit for most labels,
 * but label 14 returns the DAO insert result and label 15 returns Boolean.TRUE.
 */
public final class DialogActionLambda extends ArityFunction implements Callback {
    /**
     * Selects the behaviour in invoke and in whichever handler it reaches. Labels 0 to 23 have
     * explicit cases in invoke, and any other value falls to the default cancellation branch.
     */
    public final int label;
    /**
     * The type of each captured value depends on the label and is only checked by the cast where
     * it is used, so the same field may hold a dialog controller in one instance and a callback in
     * another.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The label is the last parameter even though it drives every switch. Callers must pass the
     * three values in the order the chosen branch casts them.
     */
    public DialogActionLambda(Object first, Object second, Object third, int i) {
        super(1);
        this.label = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fills a DialogScope for labels 8, 10, 16 and 20. Any other label that reaches here, which
     * from invoke is only 21, builds the weather-location dialog in the default branch.
     */
    public final void buildDialogContent(DialogScope scope) {
        int label = this.label;
        Object third = thirdArg;
        Integer messageRes = null;
        Object second = secondArg;
        Object first = firstArg;
        switch (label) {
            case 8:
                {
                    Context context = scope.context;
                    scope.setTitle(context.getText(R.string.dialog_permission_required_title));
                    // When the preview has no icon, the custom preview view and the explanatory
                    // message are skipped. The title, the change-settings button and the cleared
                    // dismiss handler are still set.
                    ShortcutPreview preview = (ShortcutPreview) first;
                    Drawable icon = preview.icon;
                    if (icon != null) {
                        PermissionDescriber describer = (PermissionDescriber) second;
                        ShortcutPreviewIconLoader iconLoader = new ShortcutPreviewIconLoader(icon, describer, null);
                        CharSequence shortcutLabel = preview.label;
                        scope.setCustomView(R.layout.dialog_content_shortcut_preview,
                                new ShortcutPreviewBinder(shortcutLabel, iconLoader));
                        // The three-step tutorial is formatted first with the button label, the
                        // permissions label and the shortcut label. It is then embedded as the
                        // single argument of the allow-permission text below.
                        Spanned steps = TextFormatter.format(context,
                                R.string.three_steps_tutorial,
                                context.getText(R.string.button_change_settings),
                                context.getText(R.string.permissions),
                                shortcutLabel);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The third captured value must be a String. The describer turns it into
                        // the first paragraph, and a break separates that paragraph from the
                        // tutorial.
                        builder.append(describer.describe((String) third));
                        SpannableUtils.appendBreak(builder);
                        builder.append(TextFormatter.format(context,
                                R.string.allow_permission_tutorial_text, steps));
                        DialogExtensions.setMessage(scope, builder, false, false, 6);
                    }
                    DialogExtensions.setPositiveButton(scope, context.getText(R.string.button_change_settings),
                            null, false, false, false, null, 62);
                    scope.setOnDismiss(null);
                    return;
                }
            case 10:
                {
                    // The title is the signed-in-as string formatted with the account's display
                    // name.
                    Object[] args = {((AccountInfo) first).displayName};
                    Context context = scope.context;
                    scope.setTitle(context.getString(R.string.account_signed_in_as, args));
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    String s = (String) second;
                    builder.append(context.getText(R.string.account_link_purchase_explanation));
                    // The manage-purchase link is appended only when a non-null string was
                    // captured. Its clickable span runs ManageSubscriptionAction with that string,
                    // and without it the message is just the explanation text.
                    if (s != null) {
                        builder.append(' ');
                        ManageSubscriptionAction manageAction = new ManageSubscriptionAction(scope, s);
                        ActionSpan span = new ActionSpan(manageAction);
                        builder.append(context.getText(R.string.purchase_manage), span, 0);
                    }
                    DialogExtensions.setMessage(scope, builder, true, false, 4);
                    DialogExtensions.setPositiveButton(scope, context.getText(R.string.button_okay), null,
                            false, false, false, null, 62);
                    CharSequence text = context.getText(R.string.account_sign_out);
                    AccountController controller = (AccountController) third;
                    // The sign-out button delegates to the AccountController captured as the third
                    // value.
                    DialogExtensions.setNegativeButton(scope, text, new SignOutAction(controller, null, 2), 2);
                    return;
                }
            case 16:
                {
                    // The first captured value is the feature name placed in the title. The second
                    // is used as the whole message, shown under a shield icon.
                    Object[] args = {(CharSequence) first};
                    Context context = scope.context;
                    scope.setTitle(context.getString(R.string.dialog_feature_and_privacy_title,
                            args));
                    DialogExtensions.setIcon(scope, R.drawable.ic_ip_act_shield, false, 6);
                    DialogExtensions.setMessage(scope, (CharSequence) second, true, false, 4);
                    DialogExtensions.setPositiveButton(scope, context.getText(R.string.button_okay), null,
                            false, false, false, new ButtonAction(5, null), 30);
                    PermissionUsageActivity activity = (PermissionUsageActivity) third;
                    // Cancelling the dialog runs an ActivityLambda tied to the captured
                    // PermissionUsageActivity, separately from the OK button's own action.
                    scope.setOnCancel(new ActivityLambda(28, activity));
                    return;
                }
            case 20:
                {
                    String s = (String) first;
                    Context context = scope.context;
                    // A null title falls back to the generic something-went-wrong string.
                    if (s != null) {
                        scope.setTitle(s);
                    } else {
                        scope.setTitle(context.getText(R.string.error_something_went_wrong));
                    }
                    ErrorReporter reporter = (ErrorReporter) second;
                    Exception exception = (Exception) third;
                    // The exception message takes six arguments in this order: stack trace, a
                    // fixed string literal, device name, Android version, a timestamp and the
                    // report id. The order must match the format string's placeholders.
                    Object[] args = new Object[6];
                    args[0] = Logs.stackTraceString(exception, null, 6);
                    args[1] = "1.12.1";
                    args[2] = DeviceInfoUtils.deviceName();
                    args[3] = DeviceInfoUtils.androidVersion();
                    long currentTimeMillis = System.currentTimeMillis();
                    Locale locale = Locale.US;
                    // The pattern writes a literal Z suffix, so the formatter's time zone is set
                    // to GMT. Without that line the time would be local but still labelled Z.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    args[4] = format.format(Long.valueOf(currentTimeMillis));
                    CrashSettings settings = (CrashSettings) reporter.settings;
                    args[5] = settings.reportId();
                    Context reporterContext = reporter.context;
                    CharSequence string = reporterContext.getString(R.string.exception_message, args);
                    // With auto-upload enabled the message gets the enabled notice. With it
                    // disabled and no choice recorded it gets the disabled notice. With it
                    // disabled but a choice made, messageRes stays null and no prefix or blank
                    // lines are added.
                    if (settings.isAutoUploadEnabled()) {
                        messageRes = R.string.error_auto_upload_enabled;
                    } else if (!settings.hasAutoUploadChoice()) {
                        messageRes = R.string.error_auto_upload_disabled;
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (messageRes != null) {
                        builder.append(reporterContext.getText(messageRes.intValue()));
                        builder.append("\n\n");
                    }
                    // When the monospace flag is on, the report text is wrapped in a
                    // SpannableString and given a monospace typeface span before it is appended.
                    if (DisplayFlags.useMonospace) {
                        SpannableString spannable = SpannableString.valueOf(string);
                        string = spannable;
                        Object empty = IndexRange.EMPTY;
                        int length = string.length();
                        IndexProgression range = new IndexRange(0, length, 1);
                        spannable.setSpan(Spans.typefaceSpan(Typeface.MONOSPACE), Integer.valueOf(0),
                                Integer.valueOf(range.last), 17);
                    }
                    builder.append(string);
                    // The message is the optional upload notice followed by the formatted report.
                    DialogExtensions.setMessage(scope, builder, false, true, 2);
                    DialogExtensions.setPositiveButton(scope, context.getText(R.string.button_okay), null,
                            false, false, false, null, 62);
                    return;
                }
            default:
                {
                    Context context = scope.context;
                    scope.setTitle(context.getText(R.string.weather_location_fixed));
                    // The tag identifies this dialog instance as the weather-location dialog.
                    scope.tag = "WEATHER_LOCATION";
                    PreferenceKey location = (PreferenceKey) first;
                    Address address = location.address;
                    String addressLine;
                    // The first address line is shown. If there is no Address, or its first line
                    // is null, the message falls back to location.describe().
                    if (address == null
                            || (addressLine = address.getAddressLine(0)) == null) {
                        addressLine = location.describe();
                    }
                    DialogExtensions.setMessage(scope, addressLine, false, false, 6);
                    CharSequence text = context.getText(R.string.button_okay);
                    LocationWeatherSource manager = (LocationWeatherSource) second;
                    // Confirming runs coroutine action 17 with the chosen location. Dismissing
                    // runs action 18 with the captured WeakReference, so dismissal is handled even
                    // without pressing OK.
                    DialogExtensions.setPositiveButton(scope, text, null, false, true, false,
                            new CoroutineAction(manager, location, null, 17), 22);
                    WeakReference reference = (WeakReference) third;
                    scope.setOnDismiss(new CoroutineAction(manager, reference, null, 18));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        int label = this.label;
        CharSequence sequence = null;
        Object result = null;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        // Routes by label. Labels 0, 9, 18, 22, 23 and any unlisted value go to onCancellation; 1,
        // 2 and 19 go to onViewClicked; 3, 4, 7, 13 and 17 go to buildDialog; 5 and 6 go to draw;
        // 8, 10, 16, 20 and 21 go to buildDialogContent. Labels 11, 12, 14 and 15 are handled
        // inline.
        switch (label) {
            case 0:
                onCancellation((Throwable) value);
                return unit;
            case 1:
                onViewClicked((View) value);
                return unit;
            case 2:
                onViewClicked((View) value);
                return unit;
            case 3:
                buildDialog((DialogBuilder) value);
                return unit;
            case 4:
                buildDialog((DialogBuilder) value);
                return unit;
            case 5:
                draw((DrawTarget) value);
                return unit;
            case 6:
                draw((DrawTarget) value);
                return unit;
            case 7:
                buildDialog((DialogBuilder) value);
                return unit;
            case 8:
                buildDialogContent((DialogScope) value);
                return unit;
            case 9:
                onCancellation((Throwable) value);
                return unit;
            case 10:
                buildDialogContent((DialogScope) value);
                return unit;
            case 11:
                {
                    // Marks the shared ActionHandler as handled the first time a tick matches the
                    // captured PackType and text. After the flag is set, later ticks skip the
                    // match check entirely.
                    TickListener tickListener = (TickListener) value;
                    ActionHandler actionHandler = (ActionHandler) first;
                    if (!actionHandler.handled
                            && tickListener.matches((PackType) second, (CharSequence) third)) {
                        actionHandler.handled = true;
                    }
                    return unit;
                }
            case 12:
                {
                    // A null FabAction clears both the tint target and the content description.
                    FabAction action = (FabAction) value;
                    Number iconRes;
                    if (action != null) {
                        iconRes = action.iconRes;
                    } else {
                        iconRes = null;
                    }
                    FabController controller = (FabController) first;
                    IconSpec spec;
                    // The tint target is rebuilt from the captured IconSource and the action's
                    // icon resource, or set to null when there is no icon.
                    if (iconRes != null) {
                        IconSource source = (IconSource) third;
                        int intValue = iconRes.intValue();
                        spec = new IconSpec(source, intValue);
                    } else {
                        spec = null;
                    }
                    controller.tintTarget = spec;
                    FloatingActionButton button = (FloatingActionButton) second;
                    if (action != null) {
                        sequence = action.label;
                        result = sequence;
                    }
                    // The content description is the action's label, or null when there is no
                    // action. The label is also kept in result, but this branch still returns
                    // Unit.
                    button.setContentDescription(sequence);
                    IconSource source = (IconSource) third;
                    ViewUpdateLambda update = new ViewUpdateLambda(button, 9, controller);
                    boolean shown = button.isOrWillBeShown();
                    // i becomes 1 when the controller currently holds a non-null action, meaning
                    // the button should end up visible.
                    if (controller.currentAction.getValue() != null) {
                        i = 1;
                    }
                    // If the button is showing and an action exists, it is hidden with a listener
                    // that gets the source, controller and view update, instead of swapping the
                    // icon while visible. If it is showing with no action, it simply hides. If it
                    // is already hidden, the update is applied at once and the button is then
                    // shown or kept hidden according to i.
                    if (shown) {
                        if (i != 0) {
                            button.hide(new FabHiddenListener(source, controller, update));
                        } else {
                            button.hide();
                        }
                    } else {
                        update.apply();
                        if (i != 0) {
                            button.show();
                        } else {
                            button.hide();
                        }
                    }
                    return unit;
                }
            case 13:
                buildDialog((DialogBuilder) value);
                return unit;
            case 14:
                {
                    // Inserts a link item for the captured URI and title into the DAO passed as
                    // the argument.
                    ItemDao dao = (ItemDao) value;
                    Preferences preferences = ((FlowRunner) first).contextHolder
                            .getPrefs();
                    String title = (String) second;
                    Uri uri = (Uri) third;
                    Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
                    // Resolves the first activity that handles a VIEW intent for the URI, or null
                    // when none resolves.
                    ResolveInfo info = (ResolveInfo) ListUtils.firstOrNull(DialogExtensions.queryIntentActivities(preferences.context.getPackageManager(),
                            intent, false, true, 2));
                    ActivityInfo activityInfo;
                    if (info != null) {
                        activityInfo = info.activityInfo;
                    } else {
                        activityInfo = null;
                    }
                    String link = uri.toString();
                    String packageName;
                    if (activityInfo != null) {
                        packageName = activityInfo.packageName;
                    } else {
                        packageName = null;
                    }
                    // The package is stored as an empty string when no activity was found, so the
                    // item is still inserted without a target app.
                    String targetPackage = packageName == null ? "" : packageName;
                    // The stored serial is the one for the current process's user profile.
                    long serial = ((ProfileManager) preferences.profileManager).getSerialForHandle(android.os.Process.myUserHandle());
                    LabelIndexer indexer = (LabelIndexer) preferences.labelIndexer;
                    // The sort key and normalized title both come from the same LabelIndexer, so
                    // lookups and ordering use the same form of the title.
                    SortKey sortKey = indexer.sortKeyOf(title);
                    String normalizedTitle = indexer.normalize(title);
                    long currentTimeMillis = System.currentTimeMillis();
                    DbItem dbItem = new DbItem(0, targetPackage, "", serial, link, "", "", title, sortKey, normalizedTitle, 2,
                            null, currentTimeMillis, 4, 0, 0, null, null, 0, 3805440);
                    // An SQLException is logged and result stays null, so callers see null instead
                    // of an exception when the insert fails.
                    try {
                        result = dao.insert(dbItem);
                    } catch (SQLException e) {
                        Logs.logException(e);
                    }
                    return result;
                }
            case 15:
                {
                    // Posts a FileActionLambda with the captured source and file to the holder's
                    // container instead of running it directly. It always returns Boolean.TRUE,
                    // whatever the view.
                    View view = (View) value;
                    DialogExtensions.post(((FileEntryHolder) first).container,
                            new FileActionLambda((FileSource) second, 3, (File) third));
                    return Boolean.TRUE;
                }
            case 16:
                buildDialogContent((DialogScope) value);
                return unit;
            case 17:
                buildDialog((DialogBuilder) value);
                return unit;
            case 18:
                onCancellation((Throwable) value);
                return unit;
            case 19:
                onViewClicked((View) value);
                return unit;
            case 20:
                buildDialogContent((DialogScope) value);
                return unit;
            case 21:
                buildDialogContent((DialogScope) value);
                return unit;
            case 22:
                onCancellation((Throwable) value);
                return unit;
            case 23:
                onCancellation((Throwable) value);
                return unit;
            default:
                onCancellation((Throwable) value);
                return unit;
        }
    }

    /**
     * Cleanup run for labels 0, 9, 18, 22 and 23. Any other label, which from invoke is 24 and
     * above, uses the default branch.
     */
    public final void onCancellation(Throwable e) {
        int label = this.label;
        Object second = secondArg;
        Object third = thirdArg;
        Object first = firstArg;
        switch (label) {
            case 0:
                {
                    ((Callback) first).invoke(e);
                    EventEmitter eventEmitter = (EventEmitter) second;
                    ((EventPump) eventEmitter.platform).close(e);
                    Unit polled;
                    // Hand every element still queued to the undelivered-element callback.
                    do {
                        Object element = ((EventPump) eventEmitter.platform).poll();
                        // A ClosedMarker counts like an empty poll and stops the loop. For
                        // example, a queue holding A, B and then a ClosedMarker calls the third
                        // callback for A and B and then exits.
                        if (element instanceof ClosedMarker) {
                            element = null;
                        }
                        if (element == null) {
                            polled = null;
                        } else {
                            ((BiCallback) third).invoke(element, e);
                            polled = Unit.INSTANCE;
                        }
                    } while (polled != null);
                    return;
                }
            case 9:
                {
                    // Unregisters the listener and clears the controller's activeListener, so the
                    // controller does not keep a reference to a listener that is no longer
                    // registered.
                    ListenerRegistry registry = (ListenerRegistry) first;
                    StateListener listener = (StateListener) second;
                    ((ListenerRegistryImpl) registry).removeListener(listener);
                    ((AccountController) third).activeListener = null;
                    return;
                }
            case 18:
                MediaSessionUtils.unregisterSession((SessionCallbackHolder) first, (SessionCallbackHolder) second, (MediaController) third);
                return;
            case 22:
                {
                    PreDrawWatcher watcher = (PreDrawWatcher) first;
                    ViewTreeObserver observer = (ViewTreeObserver) second;
                    PreDrawCallback callback = (PreDrawCallback) third;
                    // Android's ViewTreeObserver throws IllegalStateException when used after it
                    // is no longer alive. In that case the callback is removed from the view's
                    // current observer instead of the captured one.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(callback);
                    } else {
                        watcher.view.getViewTreeObserver().removeOnPreDrawListener(callback);
                    }
                    return;
                }
            case 23:
                // The sentinel means no element was held, so nothing is delivered. Otherwise the
                // element goes to the channel's undelivered-element callback, and any exception it
                // raises is handed to the task context rather than thrown here.
                if (first != ChannelSentinels.NO_VALUE) {
                    Callback onUndeliveredElement = ((ElementChannel) second).onUndeliveredElement;
                    TaskContext context = ((CancellableTask) third).context;
                    UndeliveredElementException exception = UndeliveredElements.callCatchingException(onUndeliveredElement, first, null);
                    if (exception != null) {
                        UndeliveredElements.handleException(context, exception);
                    }
                }
                return;
            default:
                {
                    // Same handling as label 23, but the callback, element and context are
                    // captured directly, with no sentinel check.
                    Callback onUndeliveredElement = (Callback) first;
                    TaskContext context = (TaskContext) third;
                    UndeliveredElementException exception = UndeliveredElements.callCatchingException(onUndeliveredElement, second, null);
                    if (exception != null) {
                        UndeliveredElements.handleException(context, exception);
                    }
                    return;
                }
        }
    }

    /**
     * Label 5 draws the layer's drawable with the style tint and the boolean set to true. Any
     * other label, which from invoke is only 6, draws the base bitmap with the canvas stroke and
     * the boolean set to false. Both use the captured Rect.
     */
    public final void draw(DrawTarget target) {
        int label = this.label;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (label) {
            case 5:
                DrawTarget.drawLayer(target,
                        ((IconLayer) first).drawable,
                        ((IconStyle) second).tint, (Rect) third, true, 16);
                return;
            default:
                DrawTarget.drawLayer(target,
                        ((MarbleIconDrawer) first).baseBitmap,
                        ((Canvas2) second).stroke, (Rect) third, false, 24);
                return;
        }
    }

    /**
     * Populates a DialogBuilder for labels 3, 4, 7 and 13. Any other label, which from invoke is
     * only 17, builds the app-overuse survey.
     */
    public final void buildDialog(DialogBuilder dialog) {
        int label = this.label;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (label) {
            case 3:
                {
                    // The tag lets this confirmation dialog be found again by name.
                    dialog.tag = "confirm_individual_vote";
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.confirm_choice_dialog_title));
                    Object[] args = new Object[1];
                    Object[] quoteArgs = new Object[1];
                    VoteCandidate candidate = (VoteCandidate) first;
                    quoteArgs[0] = candidate.appName;
                    // The app name is first wrapped by the quotation-marks string, and that quoted
                    // name is then placed into the description.
                    args[0] = context.getString(R.string.quotation_marks, quoteArgs);
                    DialogExtensions.addText(dialog,
                            context.getString(R.string.confirm_choice_dialog_description, args), false,
                            false, 14);
                    VotingController controller;
                    // Two choices with ids 0 and 1 share one controller and candidate. Each
                    // VoteChoiceAction gets the matching index, so the index passed must stay in
                    // step with the item id.
                    DialogExtensions.addItem(dialog, 0,
                            context.getText(R.string.option_default), null,
                            new VoteChoiceAction(controller = (VotingController) second, candidate, null, 0), null, false, false, 84);
                    DialogExtensions.addItem(dialog, 1, context.getText(R.string.anycons),
                            null, new VoteChoiceAction(controller, candidate, null, 1), null, false, false, 84);
                    // Confirm delegates to the captured ActionHandler. Go-back has no action of
                    // its own.
                    DialogExtensions.setPrimaryButton(dialog, context.getText(R.string.button_confirm),
                            new ConfirmAction((ActionHandler) third, 1), 2);
                    dialog.addSecondaryButton(context.getText(R.string.button_go_back), null);
                    return;
                }
            case 4:
                {
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.anycons_voting_title));
                    dialog.iconRes = R.drawable.ic_ip_act_vote_sent;
                    dialog.largeIcon = true;
                    dialog.iconTinted = true;
                    DialogExtensions.addText(dialog, context.getText(R.string.voting_results_subtitle),
                            false, false, 14);
                    VotingHost host;
                    VotingController controller;
                    // Binds the stats loader flow to the dialog, running in the controller's
                    // scope.
                    DialogFlows.bindFlow(dialog,
                            new FlowBuilder(new VotingStatsLoader(controller = (VotingController) first,
                            host = (VotingHost) third, null)), controller.scope);
                    // The counts are formatted with the default locale's grouping. For example,
                    // 52638 shows as 52,638 in US English and 52.638 in German.
                    Format numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
                    DialogExtensions.addItem(dialog, new Object(),
                            numberInstance.format(Integer.valueOf(52638)),
                            context.getText(R.string.voting_results_total_votes),
                            new VotingStatAction(controller, host, null, 0), null, false, false, 80);
                    DialogExtensions.addItem(dialog, new Object(),
                            numberInstance.format(Integer.valueOf(12383)),
                            context.getText(R.string.voting_results_participants),
                            new VotingStatAction(controller, host, null, 1), null, false, false, 80);
                    DialogExtensions.addItem(dialog, new Object(), numberInstance.format(Integer.valueOf(101)),
                            context.getText(R.string.voting_results_added_icons),
                            new VotingStatAction(controller, host, null, 2), null, false, false, 80);
                    List records = (List) second;
                    // The personal-vote section is added only when the captured record list is
                    // non-empty. An empty list leaves just the three totals and the buttons.
                    if (!((Collection) records).isEmpty()) {
                        ArrayList addedRecords = new ArrayList<>();
                        ArrayList otherRecords = new ArrayList<>();
                        // Split the user's votes into icons that were added and icons that were not.
                        for (Object item : (Iterable) records) {
                            AppVoteRecord record = (AppVoteRecord) item;
                            // Splits the records by whether their package appears in the
                            // registry's added icons, keeping the original order within each
                            // group.
                            if (IconRegistry.addedIcons().containsKey(record.packageName)) {
                                addedRecords.add(item);
                                continue;
                            }
                            otherRecords.add(item);
                        }
                        DialogExtensions.addText(dialog,
                                context.getText(R.string.voting_results_user_votes_added_icons), false,
                                false, 14);
                        // Each added record gets its own clickable item. The remaining records are
                        // joined into one comma-separated sentence instead.
                        for (AppVoteRecord record : (ArrayList<AppVoteRecord>) addedRecords) {
                            DialogExtensions.addItem(dialog, new Object(), record.label,
                                    null, new VoteRecordAction(controller, host, record, null, 2), null, false, false,
                                    84);
                        }
                        String s = ListUtils.joinToString(otherRecords,
                                context.getText(R.string.concatenation_comma_standalone), null, null,
                                RecordLabelTransform.INSTANCE, 30);
                        // Uses String.format on the not-added template with the joined labels as
                        // its only argument. With no remaining records the joined string is empty.
                        DialogExtensions.addText(dialog,
                                String.format(context.getString(R.string.voting_results_user_votes_not_added_icons),
                                Arrays.copyOf(new Object[]{s}, 1)), false, false, 14);
                    }
                    DialogExtensions.setPrimaryButton(dialog, context.getText(R.string.button_great),
                            null, 6);
                    // Learn-more uses BuilderAction 2 on this dialog.
                    dialog.addSecondaryButton(context.getText(R.string.button_learn_more),
                            new BuilderAction(dialog, 2));
                    return;
                }
            case 7:
                {
                    Object[] args = new Object[1];
                    Context context = dialog.context;
                    args[0] = context.getString(R.string.app_categorization_title);
                    dialog.setTitle(context.getString(R.string.allow_dialog_title, args));
                    int ordinal = ((ConsentReason) first).ordinal();
                    // Reasons with ordinal 0 or 1 add the suggestion and improvement items. Every
                    // reason gets the privacy item and the disable-at-any-time note.
                    if (ordinal == 0 || ordinal == 1) {
                        DialogExtensions.addItem(dialog, new Object(),
                                context.getText(R.string.app_categorization_feature_icon_suggestions_title),
                                context.getText(R.string.app_categorization_feature_icon_suggestions_description_2),
                                dialog.loadDrawable(R.drawable.ic_ip_act_suggestion), null, false, false, 80);
                        DialogExtensions.addItem(dialog, new Object(),
                                context.getText(R.string.app_categorization_improving_suggestions),
                                context.getText(R.string.app_categorization_improving_suggestions_description),
                                dialog.loadDrawable(R.drawable.ic_ip_act_clean_up), null, false, false, 80);
                    }
                    DialogExtensions.addItem(dialog, new Object(),
                            context.getString(R.string.app_categorization_notice_privacy),
                            context.getString(R.string.app_categorization_notice_privacy_description_2),
                            dialog.loadDrawable(R.drawable.ic_ip_act_shield), PrivacyLinkAction.INSTANCE,
                            false, false, 96);
                    dialog.addSecondaryButton(context.getText(R.string.button_learn_more),
                            new BuilderAction(dialog, 5));
                    dialog.addDivider();
                    // The note names the settings path built from four strings, so the user can
                    // find where to turn categorization off.
                    DialogExtensions.addText(dialog,
                            context.getString(R.string.disable_at_any_time,
                            TextFormatter.settingsPath(context,
                            R.string.pref_title, R.string.pref_advanced, R.string.analytics,
                            R.string.app_categorization_title)), true, false, 12);
                    CategorizationConsent consent;
                    // Continue and Cancel both act on the same CategorizationConsent. Continue
                    // also passes the captured ActionHandler, and Cancel does not.
                    DialogExtensions.setPrimaryButton(dialog, context.getText(R.string.button_continue),
                            new ConsentLambda(consent = (CategorizationConsent) second, 17,
                            (ActionHandler) third), 2);
                    ConsentLambda cancelAction = new ConsentLambda(20, consent);
                    dialog.addSecondaryButton(dialog.context.getText(R.string.button_cancel), cancelAction);
                    return;
                }
            case 13:
                {
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.pref_changelog));
                    DialogExtensions.addText(dialog, context.getText(R.string.changelog_dialog_message),
                            false, false, 14);
                    Iterable entries = (List) first;
                    ChangelogHandler handler = (ChangelogHandler) second;
                    for (ChangelogEntry entry : (Iterable<ChangelogEntry>) entries) {
                        // Each changelog entry becomes an item keyed by the entry itself, with its
                        // own title and icon. Clicking it goes through the captured
                        // ChangelogHandler.
                        DialogExtensions.addItem(dialog, entry,
                                context.getText(entry.titleRes), null,
                                dialog.loadDrawable(entry.iconRes),
                                new EntryClickLambda(handler, 13, entry), false, false, 100);
                    }
                    // The last item has a null key and opens more via the captured view, using
                    // ViewClickLambda 1.
                    DialogExtensions.addItem(dialog, null,
                            context.getText(R.string.changelog_dialog_button_more), null,
                            DialogExtensions.loadIcon(dialog, R.drawable.ic_ip_act_launch),
                            new ViewClickLambda((View) third, 1), false, false, 100);
                    return;
                }
            default:
                {
                    Context dialogContext = dialog.context;
                    dialog.setTitle(dialogContext.getText(R.string.survey_app_overuse_title));
                    DialogExtensions.addText(dialog, dialogContext.getText(R.string.survey_app_overuse_message),
                            false, false, 14);
                    Collection collection = (Collection) first;
                    Context context = (Context) second;
                    for (AppUsageStats stats : (Iterable<AppUsageStats>) collection) {
                        AppEntry app = stats.app;
                        String openCount = context.getString(R.string.dialog_top_apps_open_count,
                                Integer.valueOf(stats.launchCount + stats.openCount));
                        Resources resources = context.getResources();
                        int i = Durations.ZERO;
                        DurationScale hours = DurationScale.HOURS;
                        // Usage time is converted to hours and cast to int. That value both
                        // selects the plural form and fills the approximated-number string.
                        int usageHours = (int) Durations.convert(stats.usageTime, hours);
                        String usage = resources.getString(R.string.approximated_number,
                                resources.getQuantityString(R.plurals.duration_hours_shortest, usageHours, Integer.valueOf(usageHours)));
                        DialogExtensions.addAppItem(dialog, app,
                                app.label,
                                context.getString(R.string.survey_app_overuse_app_info_text, openCount, usage),
                                new AppItemAction(app, null, 0), false, 112);
                    }
                    // One ActionHandler is shared by the confirm button and the dismiss lambda, so
                    // the dismiss callback can see whether the selection was confirmed.
                    ActionHandler handler = new ActionHandler();
                    // The survey can't be cancelled by back or by touching outside, so it closes
                    // only through its buttons or a programmatic dismiss, which still runs
                    // onDismiss.
                    dialog.cancelable = false;
                    OveruseSurvey survey;
                    dialog.onDismiss = new SurveyDismissLambda(handler, collection, survey = (OveruseSurvey) third, 9);
                    dialog.canceledOnTouchOutside = false;
                    DialogExtensions.setPrimaryButton(dialog,
                            dialogContext.getText(R.string.button_confirm_selection),
                            new ConfirmAction(handler, 8), 2);
                    dialog.addSecondaryButton(dialogContext.getText(R.string.survey_answer_decline),
                            new SurveyLambda(23, survey));
                    // The wellbeing note is added after the buttons, as the last text item.
                    DialogExtensions.addText(dialog,
                            dialogContext.getText(R.string.survey_part_of_wellbeing_initiative), true, false,
                            12);
                    return;
                }
        }
    }

    /**
     * Handles clicks for labels 1 and 2. Any other label, which from invoke is only 19, forwards
     * to an optional item-click listener.
     */
    public final void onViewClicked(View view) {
        int label = this.label;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (label) {
            case 1:
                {
                    // Reports the captured NoWeatherDataException and string through the adapter's
                    // error handler.
                    ErrorHandler errorHandler = ((CalendarTileAdapter) first).weatherResult;
                    NoWeatherDataException e = (NoWeatherDataException) second;
                    String s = (String) third;
                    errorHandler.reportError(e, s);
                    return;
                }
            case 2:
                {
                    ((ActionHandler) first).handled = true;
                    DialogBuilder dialog = (DialogBuilder) second;
                    DialogExtensions.openLink(((SurveyCard) third).host,
                            dialog.linkTarget, false, null, 4);
                    return;
                }
            default:
                {
                    ItemClickListener listener = (ItemClickListener) first;
                    // A null listener makes the click do nothing. Otherwise it receives the view,
                    // the captured list item and the holder's current item.
                    if (listener != null) {
                        listener.onItemClick(view, (ListItem) second,
                                ((ItemHolder) third).item);
                    }
                    return;
                }
        }
    }
}
