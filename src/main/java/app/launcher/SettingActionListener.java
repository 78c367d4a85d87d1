package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
 * The action rows of the settings dialogs: 0 opens the settings, 1 the calendar dialog of the home widget, 2 opens the
 * favorites editor, 3 picks the calendars whose events the home screen shows, 4 opens the clock style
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
                EditItemCoroutineKt.editFavorites((AssistantConfig) KoinHolder.current().registry.rootScope.resolve(null,
                        ClassKey.of(AssistantConfig.class), null));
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

    /** The calendar filter: the device's calendars, listed off the main thread, those not filtered out ticked. */
    private void pickCalendars(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        CalendarEvents events = (CalendarEvents) KoinHolder.current().registry.rootScope.resolve(null,
                ClassKey.of(CalendarEvents.class), null);
        BuildersKt.launch(controller.scope, Dispatchers.getIO(), (scope, continuation) -> {
            Object calendars;
            try {
                calendars = new CalendarAccountsCoroutine(events, null).invoke(scope, continuation);
            } catch (SecurityException e) {
                controller.permissionChecker.checkPermission();
                return Unit.INSTANCE;
            }
            showCalendars(context, events, (List<CalendarEntry>) calendars);
            return Unit.INSTANCE;
        }, 2);
    }

    private static void showCalendars(Context context, CalendarEvents events, List<CalendarEntry> calendars) {
        List<Long> excluded = events.getExcludedCalendarIds();
        List<String> shown = new ArrayList<>();
        for (CalendarEntry calendar : calendars) {
            if (!excluded.contains(calendar.id)) {
                shown.add(calendar.key);
            }
        }
        ContentQuery.runOnMain(context, () ->
                new SwitchLambda3(events, calendars, shown, new ArrayList<>(), 0).invoke(new DialogScope(context)));
    }
}
