/*
 * A one-argument function object whose behaviour is chosen by the id passed at construction, with
 * state and flag read differently for each id. invoke dispatches on id: ids 0 to 3 and 5 treat the
 * argument as a DialogScope and hand it to buildDialog. Id 4 applies a dismiss decision, id 6
 * reads contact rows from a Cursor into a list, and any other id builds the weather-units dialog.
 * buildDialog switches on the same id again, so id 5 reaches its default branch, the
 * nearby-devices permission dialog.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.List;
import kotlin.Unit;

public final class DialogLambda2 extends LambdaBase implements Callback {
    /**
     * Selects the branch in both invoke and buildDialog; ids with no case of their own fall to the
     * default branches.
     */
    public final int id;
    /**
     * Per-id input, cast at use: a PreferencesHolder, a List, a LocationWeatherSource, an
     * AppEnvironment, a DrawableLoader, a ContextProvider2, a LockScreenActionController or a
     * BluetoothMediaPresenter.
     */
    public final Object state;

    /**
     * Passes 1 to LambdaBase, matching the single argument invoke takes.
     */
    public DialogLambda2(Object obj, boolean z, int i) {
        super(1);
        this.id = i;
        this.flag = z;
        this.state = obj;
    }

    /**
     * Per-id switch: it sets cancelability, picks which buttons appear, or is copied into each
     * ContactEntry.
     */
    public final boolean flag;

    /**
     * Every branch returns Unit.INSTANCE; a wrong argument type for the id fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                buildDialog((DialogScope) obj);
                return unit;
            case 1:
                buildDialog((DialogScope) obj);
                return unit;
            case 2:
                buildDialog((DialogScope) obj);
                return unit;
            case 3:
                buildDialog((DialogScope) obj);
                return unit;
            // Passes flag together with the stored suppress-prompt preference, which is false when
            // the key is unset.
            case 4:
                ((Dismissable) obj).applyDismiss(flag, ((PreferencesHolder) state).settings.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
                return unit;
            case 5:
                buildDialog((DialogScope) obj);
                return unit;
            case 6:
                // Collects contacts that have both an id and a lookup key
                Cursor cursor = (Cursor) obj;
                // Column indexes are looked up once, before the loop, and reused for every row.
                int columnIndex = cursor.getColumnIndex("_id");
                int columnIndex2 = cursor.getColumnIndex("lookup");
                int columnIndex3 = cursor.getColumnIndex("display_name");
                while (cursor.moveToNext()) {
                    Long valueOf = cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
                    String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                    // Rows missing either value are skipped; for example a row with id 5 and a
                    // null lookup adds nothing.
                    if (string != null && valueOf != null) {
                        // A null display name is stored as an empty string, so each ContactEntry
                        // gets a non-null name.
                        String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        ContactEntry entry = new ContactEntry(valueOf.longValue(), string2 == null ? "" : string2, string, flag);
                        ((List) state).add(entry);
                    }
                }
                return unit;
            default:
                // Adds two options whose values are Boolean.TRUE for metric and Boolean.FALSE for
                // imperial.
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.pref_weather_units));
                DialogHelper2.addOption(dialogBuilder, Boolean.TRUE, context.getText(R.string.weather_unit_metric), null, null, null, false, false, null, 252);
                DialogHelper2.addOption(dialogBuilder, Boolean.FALSE, context.getText(R.string.weather_unit_imperial), null, null, null, false, false, null, 252);
                // The same flag sets cancelability and is handed to the WeatherSettingsAction that
                // handles the choice.
                dialogBuilder.setCancelable(flag);
                dialogBuilder.weatherAction = new WeatherSettingsAction(flag, (LocationWeatherSource) state, 0);
                dialogBuilder.autoDismiss = false;
                return unit;
        }
    }

    /**
     * Fills the dialog for ids 0 to 3; ids 5 and up reach the default permission dialog.
     */
    public final void buildDialog(DialogScope pl) {
        // Label of the secondary button in case 3; it stays "disable" unless that case replaces
        // it.
        int i2 = R.string.button_disable;
        switch (this.id) {
            case 0:
                pl.cancelable = true;
                Context context = pl.context;
                pl.setTitle(context.getText(R.string.app_option_fab_use_niagara_icon));
                AppEnvironment appEnvironment = (AppEnvironment) state;
                pl.setContent(R.layout.dialog_content_niagara_fab, new LauncherLambda(7, appEnvironment));
                DialogHelper2.addMessage(pl, context.getText(R.string.app_option_fab_use_niagara_icon_description), false, false, 6);
                // The checkbox title and checked state come from the AppEnvironment, with flag
                // passed to the checkbox call.
                DialogHelper2.addCheckbox(pl, appEnvironment.titleText, appEnvironment.checkedState, flag, false, null, new SettingsToggleAction(appEnvironment, null, 1), 24);
                return;
            case 1:
                pl.setTitle(pl.context.getText(R.string.icon_pack_dots));
                pl.cancelable = true;
                DrawableLoader drawableLoader = (DrawableLoader) state;
                pl.setContent(R.layout.dialog_content_dots_icon_pack, new LauncherLambda(11, drawableLoader));
                DialogHelper2.addMessage(pl, pl.context.getText(R.string.icon_pack_dots_summary), false, false, 6);
                // With flag set an apply button is added; otherwise the loader's checkbox row is
                // disabled instead.
                if (flag) {
                    DialogHelper2.addButton(pl, pl.context.getText(R.string.icon_pack_apply), null, true, false, false, null, 58);
                } else {
                    pl.setRowEnabled(drawableLoader.checkbox, false);
                }
                pl.setFooter(null);
                return;
            case 2:
                ContextProvider2 contextProvider2 = (ContextProvider2) state;
                pl.setTitle(contextProvider2.message);
                // The action runs ContextFetchCoroutine with this provider and dialog as a suspend
                // call.
                pl.setAction(false, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ContextFetchCoroutineKt.ContextFetchCoroutine(contextProvider2, pl, (kotlin.coroutines.Continuation) continuation));
                Context context2 = pl.context;
                DialogHelper2.addMessage(pl, context2.getText(R.string.error_shortcut_not_available), false, false, 6);
                // With flag set a learn-more button opens a web page through a VIEW intent and the
                // footer is cleared; otherwise only an okay button is shown.
                if (flag) {
                    DialogHelper2.addButton(pl, context2.getText(R.string.button_learn_more), null, false, false, false, (kotlin.jvm.functions.Function1<Object, Object>) sheet -> { IntentLauncher.startIntent(pl.context, new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("https://help.homescreen.example/article/132-unsupported-shortcuts")), null); return Unit.INSTANCE; }, 30);
                    pl.setFooter(null);
                    return;
                } else {
                    DialogHelper2.addButton(pl, context2.getText(R.string.button_okay), null, false, false, false, null, 62);
                    return;
                }
            case 3:
                pl.setTitle(pl.context.getText(R.string.pref_lock_screen_implementation));
                pl.cancelable = true;
                pl.setContent(R.layout.dialog_content_enable_setting, EnableSettingContentBinder.id);
                DialogHelper2.addMessage(pl, TextConcatenation.getStringWithDefaults(pl.context, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v2, R.string.accessibility_service_summary_v2, null, null, 24), false, false, 6);
                // The label becomes "keep disabled" only when the lock-screen action is off and
                // flag is set; if the action is on, or flag is false, it stays "disable".
                if (!((LockScreenActionController) state).isLockScreenActionEnabled() && flag) {
                    i2 = R.string.button_keep_disabled;
                }
                DialogHelper2.addButton(pl, pl.context.getText(R.string.button_i_understand), null, false, false, false, null, 62);
                DialogHelper2.addSecondaryButton(pl, pl.context.getText(i2), null, 6);
                return;
            default:
                Context context3 = pl.context;
                DialogHelper2.addMessage(pl, MessageUtils.buildMessage(context3, R.string.dialog_permission_required_nearby_devices_music, pl, R.string.permission_details_nearby_devices), false, false, 6);
                BluetoothMediaPresenter bluetoothMediaPresenter = (BluetoothMediaPresenter) state;
                // flag is forwarded to the grant action instead of changing the dialog layout.
                DialogHelper2.addButton(pl, context3.getText(R.string.button_grant_permission), null, false, false, false, new GrantPermissionAction(bluetoothMediaPresenter, flag, null, 1), 30);
                // A disable button that runs DisableDevicesAction appears only when the presenter
                // has devices; with an empty list a plain cancel button is shown.
                if (!bluetoothMediaPresenter.devices.isEmpty()) {
                    DialogHelper2.addSecondaryButton(pl, context3.getText(R.string.button_disable), new DisableDevicesAction(bluetoothMediaPresenter, null, 1), 2);
                } else {
                    DialogHelper2.addSecondaryButton(pl, context3.getText(R.string.button_cancel), null, 6);
                }
                return;
        }
    }

    /**
     * Same fields as the other constructor, with the boolean and the object taking each other's
     * places.
     */
    public DialogLambda2(boolean z, Object obj, int i) {
        super(1);
        this.id = i;
        this.flag = z;
        this.state = obj;
    }
}
