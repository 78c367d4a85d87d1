/*
 * Packs several small callbacks into one class: a case number fixed at construction and four
 * untyped captured values decide what invoke does with its single argument. Cases 0 and 3 hand a
 * DialogBuilder to configureList, and cases 1, 2, 5, 7 and 8 hand a DialogScope to configureSheet;
 * each of those methods switches on the same number again to fill its dialog. Case 4 forwards a
 * text query to a captured QuadFunction, and case 6 records a shortcut through a
 * TransactionManager. Any other number restores widget rows. The captures are cast only when a
 * case runs, so a caller must pair each case number with objects of the types that case expects,
 * or a ClassCastException follows at invocation time.
 */
package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import android.database.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.Unit;

public final class SwitchLambda3 extends LambdaBase implements Callback {

    /**
     * The four captures have no fixed type; each case casts them to its own. For example, case 6
     * reads capture1 as a FlowRunner, while the default invoke branch reads it as an int array of
     * old widget ids.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    // Selects which of the shared lambda bodies runs.
    public final int switchCase;

    /**
     * Stores the four values in declaration order whatever the parameter names say; the same int
     * also picks the branch inside configureSheet and configureList.
     */
    public SwitchLambda3(Serializable bindOptions, Object dialogBuilder, Object currentFolders, List newFolders, int i) {
        super(1);
        this.switchCase = i;
        this.capture1 = bindOptions;
        this.capture2 = dialogBuilder;
        this.capture3 = currentFolders;
        this.capture4 = newFolders;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every branch except case 6 returns this Unit; case 6 returns whatever tm.track returns.
        Unit unit = Unit.INSTANCE;
        switch (this.switchCase) {
            case 0:
                configureList((DialogBuilder) p1);
                return unit;
            case 1:
                configureSheet((DialogScope) p1);
                return unit;
            case 2:
                configureSheet((DialogScope) p1);
                return unit;
            case 3:
                configureList((DialogBuilder) p1);
                return unit;
            case 4: {
                // The captures are read crosswise here: capture4 is passed as the TextInputLayout
                // and capture3 as the EditText, which matches the second constructor storing its
                // third argument in capture4.
                CharSequence query = (CharSequence) p1;
                ((QuadFunction) this.capture1).combine((SimpleDialogSheet) this.capture2, query, (TextInputLayout) this.capture4, (EditText) this.capture3);
                return unit;
            }
            case 5:
                configureSheet((DialogScope) p1);
                return unit;
            case 6: {
                TransactionManager tm = (TransactionManager) p1;
                FlowRunner model = (FlowRunner) this.capture1;
                // Preferences are loaded on each call, so the record uses the settings current
                // when the callback runs rather than those at construction.
                Preferences prefs = model.preferencesHolder.loadPreferences();
                try {
                    // capture4 supplies the ComponentUser and capture3 the ShortcutAction, in the
                    // same crossed order as case 4.
                    return tm.track(Preferences.buildRecord(prefs, (SesameShortcut) this.capture2, (ComponentUser) this.capture4, (ShortcutAction) this.capture3));
                } catch (SQLException e) {
                    throw new ShortcutCreationException(1, null, e);
                }
            }
            case 7:
                configureSheet((DialogScope) p1);
                return unit;
            case 8:
                configureSheet((DialogScope) p1);
                return unit;
            // Handles every case number not listed above, including negative ones. It pairs old
            // and new widget ids by index and copies each matching holder into a new row.
            default: {
                TransactionManager tm = (TransactionManager) p1;

                int[] oldIds = (int[]) this.capture1;
                int[] newIds = (int[]) this.capture2;
                AppWidgetsRestoredReceiver receiver = (AppWidgetsRestoredReceiver) this.capture3;
                List list = (List) this.capture4;

                // The loop runs over the length of oldIds, so newIds must be at least as long or
                // ArrayIndexOutOfBoundsException is thrown. Example: oldIds {12, 15} with newIds
                // {40, 41} maps 12 to 40 and 15 to 41.
                for (int i = 0; i < oldIds.length; i++) {
                    int oldId = oldIds[i];
                    int newId = newIds[i];

                    Logger2.INSTANCE.log(Failures.concat("Widget state restore id ", oldId, " => ", newId));

                    ConfigSettings binderLazy = (ConfigSettings) receiver.binderLazy.getValue();
                    WidgetBinder binder = (WidgetBinder) binderLazy;
                    AppWidgetManager apm = binder.appWidgetManager;
                    // A null AppWidgetManager and an id without provider info both leave
                    // hasProvider false; the row is still restored, only with the other flag bit.
                    AppWidgetProviderInfo info = apm != null ? apm.getAppWidgetInfo(newId) : null;
                    boolean hasProvider = (info != null ? info.provider : null) != null;

                    // Bit 4 is chosen when the new id resolves to a provider and bit 2 otherwise.
                    // The chosen bit is ORed into the entity's existing flags, so other bits stay
                    // intact.
                    int flags = hasProvider ? 4 : 2;
                    Iterator it = list.iterator();
                    WidgetHolder toStore = null;
                    // Linear search that stops at the first holder whose widget id equals oldId,
                    // so later duplicates are ignored. An old id with no holder inserts nothing.
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        WidgetHolder holder = (WidgetHolder) candidate;
                        if (holder.getWidgetId() == oldId) {
                            toStore = (WidgetHolder) candidate;
                            break;
                        }
                    }
                    if (toStore != null) {
                        RawFolder entity = toStore.toItemInfo();
                        entity.flags |= flags;
                        // The new id goes into container before the insert, so the stored row
                        // refers to newId rather than oldId.
                        entity.container = newId;
                        tm.insert(entity);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Fills a sheet dialog for the case number set at construction. Cases 1, 2, 5 and 7 have their
     * own branches, and every other value, reached from invoke as 8, builds the
     * weather-coordinates sheet.
     */
    public final void configureSheet(DialogScope sub) {
        switch (this.switchCase) {
            case 1: {
                ActionContent details = (ActionContent) this.capture1;
                int titleRes = details.titleRes;
                Context ctx = sub.context;
                sub.setTitle(ctx.getText(titleRes));
                DialogHelper2.addMessage(sub, ctx.getText(details.messageRes), false, false, 6);
                sub.setContent(R.layout.dialog_content_animation, new AnimationContent(details.primaryText, details.icon, details.secondaryText, details.extra));
                KeyValue action = (KeyValue) this.capture2;
                DialogHelper2.addButton(sub, ctx.getText(R.string.button_learn_more), null, false, false, false, new ChangelogSuspendAction(details, action, (Callback) this.capture4, null, 0), 30);
                // Dismissing reports the shown details to the capture3 callback only when that
                // callback is non-null. With a null capture3, the report is skipped.
                DialogHelper2.addNegativeButton(sub, ctx.getText(R.string.button_dismiss), (kotlin.jvm.functions.Function1<Object, Object>) dialog -> { Callback onDismiss = (Callback) this.capture3; if (onDismiss != null) onDismiss.invoke(details); return Unit.INSTANCE; }, 2);
                return;
            }
            case 2: {
                StyledSpan details = (StyledSpan) this.capture1;
                int titleRes = details.titleRes;
                Context ctx = sub.context;
                sub.setTitle(ctx.getText(titleRes));
                DialogHelper2.addMessage(sub, ctx.getText(details.messageRes), false, false, 6);
                // Unlike case 1, the primary text is wrapped by SpanFormatter, and the content is
                // a video layout whose lambda also gets the action's processor and the capture4
                // callback.
                SpanFormatter styledPrimary = SpanFormatter.create(details.primaryText);
                KeyValue action = (KeyValue) this.capture2;
                Callback callback = (Callback) this.capture4;
                sub.setContent(R.layout.dialog_sheet_video, new LauncherTaskLambda(action.processor, styledPrimary, details.secondaryText, new LauncherActionLambda(action, callback, details, 1), 1));
                DialogHelper2.addButton(sub, ctx.getText(R.string.button_learn_more), null, false, false, false, new ChangelogSuspendAction(details, action, callback, null, 1), 30);
                DialogHelper2.addNegativeButton(sub, ctx.getText(R.string.button_dismiss), (kotlin.jvm.functions.Function1<Object, Object>) dialog -> { Callback onDismiss = (Callback) this.capture3; if (onDismiss != null) onDismiss.invoke(details); return Unit.INSTANCE; }, 2);
                return;
            }
            case 5: {
                Context ctx = sub.context;
                sub.setTitle(ctx.getText(R.string.account_email_sent_dialog_title));
                String capturedEmail = (String) this.capture2;
                // The body is the sent text formatted with the captured address, followed by a
                // blank line and then the notice text.
                String supportedText = ctx.getString(R.string.account_email_sent_dialog_text, capturedEmail) + "\n\n" + ctx.getText(R.string.account_email_sent_dialog_notice);
                DialogHelper2.addMessage(sub, supportedText, false, false, 6);
                String finishLabel = (String) this.capture1;
                ChangelogSuspendAction extraLogic = new ChangelogSuspendAction(new LaunchEntry((ContactStore) this.capture4), (Intent) this.capture3, null);
                // The button label is the captured string, not a resource. Its action is built
                // from a LaunchEntry over capture4 and the capture3 Intent.
                DialogHelper2.addButton(sub, finishLabel, null, true, false, false, extraLogic, 26);
                return;
            }
            case 7: {
                String title = (String) this.capture1;
                sub.setTitle(title);

                // The status of the captured TakeoutRequestException picks the branch. Statuses 4
                // and 5 get fixed messages and buttons, and any other status goes to the error
                // handler.
                int code = ((TakeoutRequestException) this.capture2).response.status;
                Context ctx = sub.context;
                switch (code) {
                    case 4: {
                        DialogHelper2.addMessage(sub, ctx.getText(R.string.analytics_request_clock_not_in_sync), false, false, 6);
                        CharSequence buttonText = ctx.getText(R.string.analytics_request_open_clock_settings);
                        LauncherLambda testAction = new LauncherLambda(3, null);
                        DialogHelper2.addButton(sub, buttonText, null, false, false, false, testAction, 30);
                        // Only the status-4 branch clears the sheet's tag.
                        sub.setTag(null);
                        break;
                    }
                    case 5: {
                        DialogHelper2.addMessage(sub, ctx.getText(R.string.analytics_request_data_nothing_processed), false, false, 6);
                        DialogHelper2.addButton(sub, ctx.getText(R.string.button_okay), null, false, false, false, null, 62);
                        break;
                    }
                    default: {
                        // Other statuses add no message or button here. The capture3 exception and
                        // the title are passed to the error handler taken from capture4.
                        ErrorHandler errorHandler = ((UsageAnalyticsPrefs) this.capture4).errorHandler;
                        ServerConnectionException cause = (ServerConnectionException) this.capture3;
                        ((ServerErrorHandler) errorHandler).reportError(cause, title);
                        break;
                    }
                }
                return;
            }
            default: {
                Context ctx = sub.context;
                sub.setTitle(ctx.getText(R.string.weather_location_fixed));
                // The tag and the text-input flag are set before setContent attaches the two-field
                // coordinates layout.
                sub.tag = "WEATHER_LOCATION";
                // The pattern "#.##" keeps at most two decimals and drops trailing zeros: 48.8566
                // formats as 48.86 and 2.50 as 2.5. A new instance is made per call, separate from
                // the captured NumberFormat.
                DecimalFormat format = new DecimalFormat("#.##");
                sub.hasTextInput = true;
                sub.setContent(R.layout.dialog_content_double_text_input, new CoordinatesInputContent(format, (WeatherPreferences) this.capture1, (WeatherLocationStore) this.capture2, (NumberFormat) this.capture4, (LocationUpdateCallback) this.capture3));
                sub.setHelpNote(ctx.getText(R.string.enter_coordinates_note), "https://help.app.example/article/137-cannot-enter-weather-location");
                return;
            }
        }
    }

    /**
     * Fills a list dialog. Case 0 builds the calendar filter, and any other value, reached from
     * invoke as 3, builds the add-to-category list.
     */
    public final void configureList(DialogBuilder bind) {
        switch (this.switchCase) {
            case 0: {
                Context ctx = bind.context;
                bind.setTitle(ctx.getText(R.string.pref_calendar_filter));
                bind.multiChoice = true;
                bind.dismissable = false;
                CalendarEvents ev = (CalendarEvents) this.capture1;
                IconResolver iconResolver = ((ConfigProvider) ev.scheduler).getIconResolver();
                int defaultColor = ColorDefaults.getColor(ctx, R.color.niagara_river);
                String placeholderName = ctx.getString(R.string.events_placeholder_name);
                List selectedKeys = (List) this.capture4;
                String lastAccountName = null;
                // A header is added whenever a calendar's account differs from the previous one,
                // so capture2 should be grouped by account. An account split across the list gets
                // one header per run.
                for (CalendarEntry calendar : (Iterable<CalendarEntry>) this.capture2) {
                    String cAccount = calendar.accountName;
                    if (!ObjectUtils.equals(cAccount, lastAccountName)) {
                        DialogHelper2.addHeader(bind, cAccount);
                        lastAccountName = cAccount;
                    }
                    String cName = calendar.displayName;
                    // An empty name, or one equal to the account name, falls back to the
                    // placeholder. For example, account x holding a calendar named x is shown with
                    // the placeholder name.
                    if (cName.length() == 0 || ObjectUtils.equals(cName, cAccount)) {
                        cName = null;
                    }
                    if (cName == null) {
                        cName = placeholderName;
                    }
                    Integer cColor = calendar.color;
                    // A color of 0 counts as unset and falls back to the niagara_river default.
                    // calendar.color must be non-null, since intValue is called on it.
                    if (cColor.intValue() == 0) cColor = null;
                    int calendarColor = cColor != null ? cColor.intValue() : defaultColor;
                    DialogHelper2.addCheckItem(bind, calendar.key, cName, null, new ColorIconCallback(iconResolver, calendarColor, null), false, 116);
                    // This loop sits inside the calendar loop, so every key in capture4 is passed
                    // to select once per calendar added.
                    for (Object key : selectedKeys) {
                        bind.select(key);
                    }
                }
                ActionHandler handler = new ActionHandler();
                CharSequence okayText = ctx.getText(R.string.button_okay);
                AppNameCache$load$1$1 action = new AppNameCache$load$1$1(handler, bind, ev, 2);
                DialogHelper2.addPositiveButton(bind, okayText, action, 2);
                DialogHelper2.show(bind);
                // The selection handler shares the same ActionHandler as the positive button and
                // also gets ev and capture3.
                bind.onSelection = new LauncherActionLambda(handler, ev, (List) this.capture3, 0);
                bind.cancelable = false;
                return;
            }
            default: {
                Context ctx = bind.context;
                bind.setTitle(ctx.getText(R.string.app_options_add_to_category));
                bind.tag = "addToCategory";
                WidgetBindOptions bindOptions = (WidgetBindOptions) this.capture1;
                FlowCollector flow = (FlowCollector) this.capture2;
                LauncherItem target = (LauncherItem) this.capture3;

                // Each row takes bindOptions.nextId and post-increments it, so ids follow add
                // order across all rows. Example: with nextId 7, music gets 7; if there is no
                // hidden row, the first folder gets 8, and nextId ends one past the last row.
                DialogHelper2.addItem(bind, bindOptions.nextId++,
                        ctx.getText(R.string.category_music_v2),
                        ctx.getText(R.string.app_options_music_summary_v2),
                        DialogHelper2.loadIcon(bind, R.drawable.ic_ip_cat_music),
                        new ListProgressLambda(flow, target, 0), false, false, 96);
                // The hide-apps row is offered only when the target is a ColorItem.
                if (target instanceof ColorItem) {
                    DialogHelper2.addItem(bind, bindOptions.nextId++,
                            ctx.getText(R.string.category_blacklist),
                            ctx.getText(R.string.hide_apps_optimize_app_list),
                            DialogHelper2.loadIcon(bind, R.drawable.ic_ip_act_eye_crossed),
                            new ListProgressLambda(flow, target, 1), false, false, 96);
                }
                // Folder rows and the create row appear only when the target is not an enabled
                // ContextProvider2. A target of any other type counts as not enabled.
                boolean isCurrentEnabled = target instanceof ContextProvider2 ? ((ContextProvider2) target).isEnabled() : false;
                if (!isCurrentEnabled) {
                    TargetChecks.check(flow.target, target);
                    for (FolderEntry folderEntry : (List<FolderEntry>) this.capture4) {
                        LauncherItem folderItem = folderEntry.item;
                        Collection children = folderEntry.children;
                        // An empty folder shows a fixed text; otherwise formatList joins the
                        // children, with 3 as its second argument.
                        CharSequence folderSummary = children.isEmpty()
                                ? ctx.getText(R.string.pop_up_folder_empty)
                                : AnimatorFactory2.formatList((Iterable) children, 3, null, JoinOptions.separatorStyle);
                        DialogHelper2.addItem(bind, bindOptions.nextId++, folderItem.title, folderSummary,
                                DialogHelper2.loadIcon(bind, R.drawable.ic_ip_act_folder),
                                new LauncherTaskLambda(folderEntry, target, flow, folderItem), false, false, 96);
                    }
                    DialogHelper2.addItem(bind, bindOptions.nextId++,
                            ctx.getText(R.string.pop_up_folder_create), null,
                            DialogHelper2.loadIcon(bind, R.drawable.ic_ip_act_folder_create),
                            new ListProgressLambda(flow, target, 2), false, false, 100);
                }
                // The footer is added for every target, after the optional folder rows.
                DialogHelper2.addFooter(bind, new CategoryLambda(6, flow));
                return;
            }
        }
    }

    // Note the field order: value4 goes to capture4, value3 to capture3.
    public SwitchLambda3(Object value1, Object value2, Object value4, Object value3, int i) {
        super(1);
        this.switchCase = i;
        this.capture1 = value1;
        this.capture2 = value2;
        this.capture4 = value4;
        this.capture3 = value3;
    }
}
