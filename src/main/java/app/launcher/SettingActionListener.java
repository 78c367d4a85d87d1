package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

import common.KoinHolder;
import common.UiUtils;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The action rows of the settings dialogs: 0 opens the settings, 1 the calendar dialog of the home widget, 2 edits the
 * favorites (not in the build yet), 3 picks the calendars whose events the home screen shows, 4 opens the clock style
 * dialog, 5 writes to support, 6 uninstalls the launcher.
 */
public final class SettingActionListener implements Function1<Object, Object> {
    public final ActionController controller;
    public final int kind;

    public SettingActionListener(ActionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        Context context = DialogBuilder.contextOf(dialog);
        switch (kind) {
            case 0:
                SettingsActivity.start(context, null);
                break;
            case 1:
                ((FlowHost) controller.flowHost).launchCollection(new SettingsPageBuilder(controller, 1));
                break;
            case 2:
                // the favorites editor is not in the build yet
                break;
            case 3:
                pickCalendars(context);
                break;
            case 4:
                BuildersKt.launch(controller.scope, Dispatchers.getMain(),
                        (scope, continuation) -> ClockStyleSuspendKt.clockStyleSuspend(controller, (Continuation) continuation), 3);
                break;
            case 5: {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.support_mail_address)});
                UiUtils.startActivitySafely(context, intent, null);
                break;
            }
            case 6:
                UiUtils.startActivitySafely(context, new Intent(Intent.ACTION_DELETE,
                        Uri.fromParts("package", context.getPackageName(), null)), null);
                break;
            default:
                throw new IllegalArgumentException("No settings action " + kind);
        }
        return Unit.INSTANCE;
    }

    /** The calendar filter: the device's calendars, those not filtered out ticked. */
    private void pickCalendars(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        CalendarEvents events = (CalendarEvents) KoinHolder.current().registry.rootScope.resolve(null,
                ClassKey.of(CalendarEvents.class), null);
        List<Long> excluded = events.getExcludedCalendarIds();
        List<CalendarEntry> calendars = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        String[] columns = {CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.CALENDAR_COLOR};
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, columns, null,
                null, CalendarContract.Calendars.ACCOUNT_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                CalendarEntry calendar = new CalendarEntry(cursor.getInt(3), cursor.getLong(0),
                        cursor.isNull(2) ? "" : cursor.getString(2), cursor.getString(1));
                calendars.add(calendar);
                if (!excluded.contains(calendar.id)) {
                    shown.add(calendar.key);
                }
            }
        } catch (SecurityException e) {
            controller.permissionChecker.checkPermission();
            return;
        }
        new SwitchLambda3(events, calendars, shown, new ArrayList<>(), 0).invoke(new DialogScope(context));
    }
}
