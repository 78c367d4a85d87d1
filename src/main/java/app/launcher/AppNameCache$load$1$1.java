package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The OK button of the calendar filter (a multiple-choice dialog): marks the choice as confirmed on the handler and
 * hands the unticked calendars' keys to the dialog's selection callback, which stores them as the calendars left out.
 */
public final class AppNameCache$load$1$1 implements Function1<Object, Object> {
    public final ActionHandler handler;
    public final DialogBuilder dialog;
    public final CalendarEvents calendarEvents;
    public final int kind;

    public AppNameCache$load$1$1(ActionHandler handler, DialogBuilder dialog, CalendarEvents calendarEvents, int kind) {
        this.handler = handler;
        this.dialog = dialog;
        this.calendarEvents = calendarEvents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        handler.busy = true;
        List<Object> unticked = new ArrayList<>();
        for (DialogBuilder.Row row : dialog.rows) {
            if ("checkbox".equals(row.kind) && !row.checked) {
                unticked.add(row.id);
            }
        }
        ((CompoundAction) dialog.onSelection).invoke(null, unticked);
        return Unit.INSTANCE;
    }
}
