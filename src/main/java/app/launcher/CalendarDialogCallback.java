package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The agenda's calendar dialog (opened from the home screen's agenda when the at-a-glance intro was answered): shows
 * the appointments in the calendar app (with the calendar permission) or creates an event there.
 */
public final class CalendarDialogCallback implements Function1<Object, Object> {
    public final CalendarEvents calendarEvents;
    public final WidgetController controller;
    public final WeatherRepository weatherRepository;
    public final boolean hasCalendarPermission;
    public final CalendarQueryParams queryParams;

    public CalendarDialogCallback(CalendarEvents calendarEvents, WidgetController controller, WeatherRepository weatherRepository,
                                  boolean hasCalendarPermission, CalendarQueryParams queryParams) {
        this.calendarEvents = calendarEvents;
        this.controller = controller;
        this.weatherRepository = weatherRepository;
        this.hasCalendarPermission = hasCalendarPermission;
        this.queryParams = queryParams;
    }

    /** Shows the dialog in the host (ContentQuery hands the host). */
    @Override
    public Object invoke(Object host) {
        DialogHelper2.show(host, (Function1<Object, Object>) builder -> {
            DialogBuilder dialog = (DialogBuilder) builder;
            Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.calendar_dialog_title));
            DialogHelper2.addMessage(dialog, context.getText(R.string.pref_calendar_agenda_launch_tip_short), false, false, 6);
            if (hasCalendarPermission) {
                DialogHelper2.addButton(dialog, context.getText(R.string.calendar_dialog_show_appointments),
                        (Runnable) () -> ActivityLauncher.startActivitySafely(context,
                                IntentFactory.calendarIntent(CalendarEvents.Companion), null), 6);
            }
            dialog.neutral = new DialogBuilder.Button(context.getText(R.string.calendar_dialog_create_event),
                    (Runnable) () -> ActivityLauncher.startActivitySafely(context,
                            new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI), null));
            dialog.showCancel(null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
