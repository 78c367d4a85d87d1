package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Building dialog rows and buttons, showing dialogs, starting activities, posting to channels and scopes, and a few
 * package-manager and argument checks.
 */
public final class DialogHelper2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Integer, CompletableDeferred<ActivityResultData>> PENDING_RESULTS = new HashMap<>();

    private DialogHelper2() {
    }

    /** The result an activity started for a result came back with. */
    public static final class ActivityResultData {
        public final int resultCode;
        public final Intent data;

        public ActivityResultData(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    // ---- checks

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("value must not be null");
    }

    public static void require(Object value, Object message) {
        if (value == null || Boolean.FALSE.equals(value)) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkService(Object service) {
        if (service == null) throw new IllegalStateException("service is not connected");
    }

    public static void validate(Object holder) {
        checkNotNull(holder);
    }

    /** An id that must be set before the instance may be used. */
    public static void ensureInitialized(String id) {
        if (id == null || id.length() == 0) throw new IllegalStateException("instance id is not initialized");
    }

    public static boolean isSameKey(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // ---- package manager

    public static ApplicationInfo getApplicationInfo(PackageManager pm, String packageName, boolean includeDisabled)
            throws PackageManager.NameNotFoundException {
        int flags = includeDisabled ? PackageManager.MATCH_DISABLED_COMPONENTS : 0;
        return pm.getApplicationInfo(packageName, flags);
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, flags);
    }

    public static ResolveInfo resolveActivity(PackageManager pm, Intent intent, boolean defaultOnly) {
        return pm.resolveActivity(intent, defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0);
    }

    public static List<ResolveInfo> queryActivities(PackageManager pm, Intent intent, boolean defaultOnly) {
        return pm.queryIntentActivities(intent, defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0);
    }

    // ---- intents and activities

    /** Marks the intent to start a new task (and to clear the top when asked). */
    public static Intent applyFlags(Intent intent, boolean clearTop) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /** Names the component (a flattened ComponentName) the settings screen should open at. */
    public static Intent putComponent(Intent intent, String flattened) {
        intent.putExtra(":settings:fragment_args_key", flattened);
        android.os.Bundle args = new android.os.Bundle();
        args.putString(":settings:fragment_args_key", flattened);
        intent.putExtra(":settings:show_fragment_args", args);
        return intent;
    }

    /** Starts the activity from the host's context, animating from the view when there is one. */
    public static void startActivity(Object host, Intent intent, View view) {
        Context context = DialogBuilder.contextOf(host);
        if (context == null && view != null) context = view.getContext();
        if (context == null) throw new IllegalArgumentException("no context to start " + intent);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        android.os.Bundle options = null;
        if (view != null) {
            options = android.app.ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        context.startActivity(intent, options);
    }

    public static void showIntent(Object host, Intent intent, View view) {
        startActivity(host, intent, view);
    }

    public static boolean launch(Object host, Intent intent, View view) {
        try {
            startActivity(host, intent, view);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** Starts the activity for a result; the deferred completes from {@link #onActivityResult}. */
    public static Deferred<ActivityResultData> startForResult(Object host, Intent intent, int requestCode) {
        CompletableDeferred<ActivityResultData> result = CompletableDeferredKt.CompletableDeferred(null);
        Context context = DialogBuilder.contextOf(host);
        if (!(context instanceof Activity)) {
            result.complete(null);
            return result;
        }
        synchronized (PENDING_RESULTS) {
            CompletableDeferred<ActivityResultData> old = PENDING_RESULTS.put(requestCode, result);
            if (old != null) old.complete(null);
        }
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            synchronized (PENDING_RESULTS) {
                PENDING_RESULTS.remove(requestCode);
            }
            result.complete(null);
        }
        return result;
    }

    public static Deferred<ActivityResultData> launchForResult(Object host, Intent intent, int requestCode) {
        return startForResult(host, intent, requestCode);
    }

    /** Called by the activity with each result; true when a caller was waiting for it. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        CompletableDeferred<ActivityResultData> waiting;
        synchronized (PENDING_RESULTS) {
            waiting = PENDING_RESULTS.remove(requestCode);
        }
        if (waiting == null) return false;
        waiting.complete(new ActivityResultData(resultCode, data));
        return true;
    }

    // ---- time

    /** Moves the calendar to the first millisecond of its day. */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // ---- scopes, channels and callbacks

    /**
     * Launches a suspend block in the scope; an app host shows the dialog a builder (a function of the DialogScope)
     * describes; anything else (a Runnable, a callback) runs on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static Object launch(Object scope, Object block) {
        if (scope instanceof CoroutineScope && block instanceof kotlin.coroutines.jvm.internal.SuspendLambda) {
            return BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) block);
        }
        if (scope instanceof AppHost && !(block instanceof Runnable)) {
            ((AppHost) scope).showMessage(block);
            return Unit.INSTANCE;
        }
        MAIN.post(() -> DialogBuilder.invoke(block, scope, null));
        return Unit.INSTANCE;
    }

    /** Delivers the value to the target: a channel, a flow, an executor, a handler, or a callback. */
    @SuppressWarnings("unchecked")
    public static void post(Object target, Object value) {
        if (target instanceof SendChannel) {
            ((SendChannel<Object>) target).offer(value);
        } else if (target instanceof MutableStateFlow) {
            ((MutableStateFlow<Object>) target).setValue(value);
        } else if (target instanceof MutableSharedFlow) {
            ((MutableSharedFlow<Object>) target).tryEmit(value);
        } else if (target instanceof Executor) {
            ((Executor) target).execute(() -> DialogBuilder.invoke(value, null, null));
        } else if (target instanceof Handler) {
            ((Handler) target).post(() -> DialogBuilder.invoke(value, null, null));
        } else if (target instanceof CoroutineScope) {
            launch(target, value);
        } else if (target instanceof Function1) {
            ((Function1<Object, Object>) target).invoke(value);
        } else if (target != null) {
            DialogBuilder.invoke(value, target, null);
        }
    }

    public static void execute(Object target, Object value) {
        post(target, value);
    }

    public static void bind(Object target, Object value) {
        post(target, value);
    }

    public static void updateState(Object target, Object value) {
        post(target, value);
    }

    /** Completes the deferred (or the state) with the value. */
    @SuppressWarnings("unchecked")
    public static void complete(Object target, Object value) {
        if (target instanceof CompletableDeferred) {
            ((CompletableDeferred<Object>) target).complete(value);
        } else {
            post(target, value);
        }
    }

    /** Cancels the scope or job (closes a channel). */
    public static void close(Object target, Object cause, boolean unused, Object unused2, int mask) {
        java.util.concurrent.CancellationException c = cause instanceof java.util.concurrent.CancellationException
                ? (java.util.concurrent.CancellationException) cause : null;
        if (target instanceof CoroutineScope) {
            CoroutineScopeKt.cancel((CoroutineScope) target, c);
        } else if (target instanceof Job) {
            ((Job) target).cancel(c);
        } else if (target instanceof SendChannel) {
            ((SendChannel<?>) target).close((Throwable) cause);
        }
    }

    // ---- showing dialogs

    /**
     * Builds a dialog in the host's context with the builder lambda and shows it on the main thread; the deferred
     * answers which button closed it.
     */
    public static Deferred<DialogResult> show(Object host, Object build) {
        Context context = DialogBuilder.contextOf(host);
        if (context == null) {
            CompletableDeferred<DialogResult> none = CompletableDeferredKt.CompletableDeferred(null);
            none.complete(DialogResult.NEUTRAL);
            return none;
        }
        DialogScope scope = new DialogScope(context);
        scope.host = host;
        DialogBuilder.invoke(build, scope, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            scope.show();
        } else {
            MAIN.post(scope::show);
        }
        return scope.result;
    }

    public static Deferred<DialogResult> showDialog(Object host, Object build) {
        return show(host, build);
    }

    /** Shows a settings page (its title, rows, button and switch, as the builder lambda adds them) as a dialog. */
    public static Deferred<DialogResult> showPage(Object host, Object build) {
        return show(host, (Function1<DialogBuilder, Unit>) dialog -> {
            PageBuilder page = new PageBuilder(dialog.context);
            DialogBuilder.invoke(build, page, null);
            dialog.setTitle(page.title);
            dialog.key = page.key;
            for (Object item : page.items) {
                if (item instanceof DialogBuilder.Row) {
                    dialog.rows.add((DialogBuilder.Row) item);
                    dialog.sections.add(item);
                } else if (item == PageBuilder.DIVIDER) {
                    dialog.addDivider();
                }
            }
            if (page.buttonAction != null) dialog.setButton(page.buttonLabel, page.buttonAction);
            if (page.toggleAction != null) dialog.setToggle(page.toggleChecked, null, page.toggleAction);
            return Unit.INSTANCE;
        });
    }

    public static Deferred<DialogResult> awaitDialog(Object host, Object build) {
        return show(host, build);
    }

    public static Deferred<DialogResult> awaitResult(Object host, Object build) {
        return show(host, build);
    }

    public static Deferred<DialogResult> showButtonDialog(Object host, Object build) {
        return show(host, build);
    }

    /** Shows an already described dialog. */
    public static void show(DialogBuilder builder) {
        builder.show();
    }

    /**
     * Shows a progress dialog (an indeterminate spinner that cannot be dismissed) in the host's activity; close it
     * with dismissDialog. Call on the main thread. Null when the host shows no activity.
     */
    public static android.app.Dialog createProgress(Object host, ProgressStyle style) {
        Context context = host instanceof AppHost ? ((AppHost) host).getActivity() : DialogBuilder.contextOf(host);
        if (context == null) {
            return null;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("createProgress must be called on the main thread");
        }
        android.widget.ProgressBar spinner = new android.widget.ProgressBar(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        spinner.setPadding(pad, pad, pad, pad);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setView(spinner)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    public static void dismissDialog(Object host, Object dialog) {
        if (dialog instanceof DialogBuilder) {
            ((DialogBuilder) dialog).close(DialogResult.NEUTRAL, null);
        } else if (dialog instanceof android.app.Dialog) {
            ((android.app.Dialog) dialog).dismiss();
        }
    }

    // ---- rows

    /** Shows an indeterminate spinner below what the dialog holds so far. */
    public static DialogBuilder.Row showSpinner(DialogBuilder builder) {
        return builder.addRow("spinner", null, null, null, null, null, false);
    }

    public static Drawable loadIcon(DialogBuilder builder, int res) {
        return builder.getDrawable(res);
    }

    public static Drawable createIcon(DialogBuilder builder, int res) {
        return builder.getDrawable(res);
    }

    public static DialogBuilder.Row addItem(DialogBuilder builder, Object id, CharSequence label, CharSequence summary,
            Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("item", id, label, summary, icon, action, checked);
    }

    public static DialogBuilder.Row addItem(DialogBuilder builder, Object id, CharSequence label, CharSequence summary,
            Object icon, Object action, boolean checked, boolean locked, Object trailing, int mask) {
        return builder.addRow("item", id, label, summary, icon, action, checked);
    }

    public static DialogBuilder.Row addItem(DialogBuilder builder, Object id, CharSequence label, CharSequence summary,
            Object icon, Object action) {
        return builder.addRow("item", id, label, summary, icon, action, false);
    }

    public static DialogBuilder.Row addNoticeItem(DialogBuilder builder, Object id, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("notice", id, label, summary, icon, action, checked);
    }

    public static DialogBuilder.Row addMenuAction(DialogBuilder builder, Object id, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("item", id, label, summary, icon, action, checked);
    }

    public static DialogBuilder.Row addMoreAction(DialogBuilder builder, Object id, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("item", id, label, summary, icon, action, checked);
    }

    /** What each picked row's id is handed to, with the picker's state (the rows still loading). */
    public static void addMoreAction(DialogBuilder builder, Object action) {
        PackRef picker = new PackRef();
        builder.onClick = (kotlin.jvm.functions.Function2<Object, Object, Object>) (dialog, id) ->
                DialogBuilder.invoke(action, picker, id);
    }

    public static DialogBuilder.Row addCheckItem(DialogBuilder builder, Object id, CharSequence label,
            CharSequence summary, Object icon, boolean checked, int mask) {
        return builder.addRow("checkbox", id, label, summary, icon, null, checked);
    }

    public static DialogBuilder.Row addCheckbox(DialogBuilder builder, Object id, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("checkbox", id, label, summary, icon, action, checked);
    }

    public static DialogBuilder.Row addCheckbox(DialogBuilder builder, CharSequence label, boolean checked,
            boolean enabled, boolean unused, Object icon, Object action, int mask) {
        DialogBuilder.Row row = builder.addRow("checkbox", label, label, null, icon, action, checked);
        row.enabled = enabled || (mask & 8) != 0;
        return row;
    }

    public static DialogBuilder.Row addSwitch(DialogBuilder builder, Object id, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("toggle", id, label, summary, icon, action, checked);
    }

    public static DialogBuilder.Row addOption(DialogBuilder builder, Object value, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean selected, boolean unused, Object extra, int mask) {
        DialogBuilder.Row row = builder.addRow("option", value, label, summary, icon, action, selected);
        if (selected) builder.selectedValue = value;
        return row;
    }

    /** A switch row of a settings dialog; tapping it hands the handler the state it was switched to. */
    public static DialogBuilder.Row addSwitchPreference(DialogBuilder builder, Object key, CharSequence label,
            CharSequence summary, Object icon, Object handler, boolean checked, boolean unused, int mask) {
        return addSwitch(builder, key, label, summary, icon, handler, checked, unused, mask);
    }

    /** An option row of a settings dialog (its icon an IconSpec or a drawable). */
    public static DialogBuilder.Row addRadioPreference(DialogBuilder builder, Object value, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean selected, boolean unused, Object extra, int mask) {
        Object drawable = icon instanceof IconSpec ? ((IconSpec) icon).toDrawable(builder.context) : icon;
        return addOption(builder, value, label, summary, drawable, action, selected, unused, extra, mask);
    }

    /** What choosing an option runs: a function of (nothing, the option's value). */
    public static void setOnItemSelected(DialogBuilder builder, Object listener) {
        builder.onSelection = (Function1<Object, Object>) value -> DialogBuilder.invoke(listener, null, value);
    }

    /** A card of a dialog's list: a row with its title, summary, icon and what tapping it runs. */
    public static DialogBuilder.Row addCard(DialogBuilder builder, Object id, CharSequence title, CharSequence summary,
            Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("item", id, title, summary, icon, action, checked);
    }

    /** A switch section of a dialog's list; tapping it hands the action the state it was switched to. */
    public static DialogBuilder.Row addSection(DialogBuilder builder, Object id, CharSequence title, CharSequence summary,
            Object icon, Object action, boolean checked, boolean unused, int mask) {
        return builder.addRow("toggle", id, title, summary, icon, action, checked);
    }

    public static DialogBuilder.Row addHeader(DialogBuilder builder, CharSequence text) {
        return builder.addRow("header", null, text, null, null, null, false);
    }

    public static DialogBuilder.Row addSectionHeader(DialogBuilder builder, CharSequence text) {
        return addHeader(builder, text);
    }

    public static DialogBuilder.Row addSection$default(DialogBuilder builder, CharSequence text, boolean a, boolean b, int mask) {
        return addHeader(builder, text);
    }

    public static void addFooter(DialogBuilder builder, Object footer) {
        builder.footer = footer;
    }

    public static void setFooter(DialogBuilder builder, Object footer) {
        builder.footer = footer;
    }

    /** The dialog's confirming button at its foot. */
    public static void setFooter(DialogBuilder builder, CharSequence text, Object action, int mask) {
        builder.positive = new DialogBuilder.Button(text, action);
    }

    // ---- text

    public static void addMessage(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        builder.message = message;
        builder.messageHtml = html;
        builder.messageSelectable = selectable;
    }

    public static void addDescription(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        addMessage(builder, message, html, selectable, mask);
    }

    public static void setMessage(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        addMessage(builder, message, html, selectable, mask);
    }

    public static void setDialogMessage(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        addMessage(builder, message, html, selectable, mask);
    }

    public static void showPanel(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        addMessage(builder, message, html, selectable, mask);
    }

    public static void showInput(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        addMessage(builder, message, html, selectable, mask);
    }

    public static void show(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        addMessage(builder, message, html, selectable, mask);
    }

    public static void showDialog$default(DialogBuilder builder, CharSequence message, boolean html, boolean selectable, int mask) {
        addMessage(builder, message, html, selectable, mask);
    }

    public static CharSequence setText$default(DialogBuilder builder, CharSequence text, boolean html, boolean selectable, int mask) {
        addMessage(builder, text, html, selectable, mask);
        return text;
    }

    public static void addBody$default(DialogBuilder builder, CharSequence text, Object unused, int mask) {
        builder.addContent(text, false);
    }

    public static void setIcon(DialogBuilder builder, int res, boolean large, int mask) {
        builder.iconRes = res;
        builder.largeIcon = large;
    }

    // ---- buttons

    public static void addButton(DialogBuilder builder, CharSequence text, CharSequence summary, boolean autoDismissOff,
            boolean unused, boolean unused2, Object action, int mask) {
        builder.positive = new DialogBuilder.Button(text, action);
        if (autoDismissOff) builder.autoDismiss = false;
    }

    // ---- the rows of the settings dialogs (kind, key, title, summary, icon, what it runs; mask: defaulted arguments)

    public static DialogBuilder.Row addItem$default(DialogBuilder builder, ItemKind type, Object key, CharSequence label,
            CharSequence summary, Object icon, Object listener, boolean checked, boolean disabled, boolean divider,
            Object trailing, int mask) {
        DialogBuilder.Row row = builder.addRow(ItemKind.SWITCH.equals(type) ? "toggle" : "item", key, label, summary, icon,
                listener, checked);
        row.enabled = !disabled;
        return row;
    }

    public static DialogBuilder.Row addAction$default(DialogBuilder builder, Object key, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean disabled, boolean divider, int mask) {
        DialogBuilder.Row row = builder.addRow("item", key, label, summary, icon, action, false);
        row.enabled = !disabled;
        return row;
    }

    public static DialogBuilder.Row addSwitch$default(DialogBuilder builder, Object key, CharSequence label,
            CharSequence summary, Object icon, Object listener, boolean checked, boolean divider, int mask) {
        return builder.addRow("toggle", key, label, summary, icon, listener, checked);
    }

    /**
     * The button of a Pro feature's preview dialog: for a Pro user the one that turns the feature on (action); for a
     * free user the purchase banner of the upsell source, which opens the purchase screen.
     */
    public static void showUpsell$default(DialogScope dialog, Object proState, Object upsellSource, boolean widgetMode,
            boolean unused, Object unused2, Object action, int mask) {
        if (((AccessibilityStateProvider) proState).getState().enabled) {
            dialog.positive = new DialogBuilder.Button(dialog.context.getText(R.string.button_enable), action);
        } else {
            PurchaseButton banner = ((PurchaseViewModel) upsellSource).buildBanner(true, PurchaseStatus.FROM_WIDGET);
            dialog.positive = new DialogBuilder.Button(banner.title, (Runnable) () -> DialogBuilder.invoke(banner.onClick, null, null));
        }
    }

    public static void addNote$default(DialogBuilder builder, CharSequence text, boolean html, boolean selectable, int mask) {
        addMessage(builder, text, html, selectable, mask);
    }

    public static void addButton$default(DialogBuilder builder, CharSequence text, Object action, int mask) {
        addButton(builder, text, action, mask);
    }

    /** The footer of a dialog of actions: its cancel button. */
    public static void addFooter$default(DialogBuilder builder) {
        builder.showCancel(null);
    }

    public static void addButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        builder.positive = new DialogBuilder.Button(text, action);
    }

    public static void addButton$default(DialogBuilder builder, CharSequence text, CharSequence summary, boolean a,
            boolean b, boolean c, Object action, int mask) {
        addButton(builder, text, summary, a, b, c, action, mask);
    }

    public static void addPositiveButton(DialogBuilder builder, CharSequence text, CharSequence summary, boolean a,
            boolean b, boolean c, Object action, int mask) {
        addButton(builder, text, summary, a, b, c, action, mask);
    }

    public static void addPositiveButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        builder.positive = new DialogBuilder.Button(text, action);
    }

    public static void positiveButton(DialogBuilder builder, CharSequence text, CharSequence summary, boolean a,
            boolean b, boolean c, Object action, int mask) {
        addButton(builder, text, summary, a, b, c, action, mask);
    }

    public static void addActionButton(DialogBuilder builder, CharSequence text, CharSequence summary, boolean a,
            boolean b, boolean c, Object action, int mask) {
        addButton(builder, text, summary, a, b, c, action, mask);
    }

    public static void showButton(DialogBuilder builder, CharSequence text, CharSequence summary, boolean a,
            boolean b, boolean c, Object action, int mask) {
        addButton(builder, text, summary, a, b, c, action, mask);
    }

    /**
     * A text field with the text to edit, its hint, an icon and the input type; {@code requestFocus} puts the cursor
     * in it. The confirming button (submitText, when given) hands the entered text to {@code onSubmit}.
     */
    public static DialogBuilder.Row addTextInput(DialogBuilder builder, String text, CharSequence hint, Object unused,
            int iconRes, int inputType, boolean requestFocus, CharSequence submitText, Object unused2,
            Object onSubmit, Object unused3, int mask) {
        DialogBuilder.Row row = builder.addRow("text_field", inputType, hint, text, builder.getDrawable(iconRes),
                onSubmit, requestFocus);
        builder.hasTextInput = true;
        if (submitText != null) {
            builder.positive = new DialogBuilder.Button(submitText, null);
        }
        return row;
    }

    public static void addNegativeButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        builder.negative = new DialogBuilder.Button(text, action);
    }

    public static void negativeButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        builder.negative = new DialogBuilder.Button(text, action);
    }

    public static void addSecondaryButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        builder.negative = new DialogBuilder.Button(text, action);
    }

    public static void setNeutralButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        builder.neutral = new DialogBuilder.Button(text, action);
        builder.neutralButtonVisible = true;
        builder.neutralAction = action;
    }

    public static void addAction(DialogBuilder builder, Object action) {
        builder.addAction(action);
    }

    /** A checkbox row of a settings page. */
    public static DialogBuilder.Row addCheckbox(PageBuilder page, Object id, CharSequence label, CharSequence summary,
            Object icon, Object action, boolean checked, boolean unused, int mask) {
        return addPageRow(page, "checkbox", id, label, summary, icon, action, checked);
    }

    /** A notice row of a settings page (a title, its description and an icon). */
    public static DialogBuilder.Row addNoticeItem(PageBuilder page, Object id, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean checked, boolean unused, int mask) {
        return addPageRow(page, "notice", id, label, summary, icon, action, checked);
    }

    /** A section header of a settings page. */
    public static DialogBuilder.Row addSectionHeader(PageBuilder page, CharSequence text) {
        return addPageRow(page, "header", null, text, null, null, null, false);
    }

    private static DialogBuilder.Row addPageRow(PageBuilder page, String kind, Object id, CharSequence label,
            CharSequence summary, Object icon, Object action, boolean checked) {
        DialogBuilder.Row row = new DialogBuilder.Row(kind, id, label, summary, icon, action, checked);
        page.add(row);
        return row;
    }

    /** Tells the user in a dialog over the activity in front that what they asked for failed. */
    public static void reportError(AppHost host, ErrorType type) {
        host.showMessage((Function1<DialogScope, Unit>) dialog -> {
            dialog.setTitle(dialog.context.getText(type.messageRes));
            dialog.setButton(dialog.context.getText(android.R.string.ok), null);
            return Unit.INSTANCE;
        });
    }
}
