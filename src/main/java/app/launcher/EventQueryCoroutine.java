/*
 * Suspend block that loads the calendar events between a start and an end time and returns them as
 * a list. It calls CalendarEvents.queryEvents with both projections, an ordering by begin and then
 * event id, and a CalendarEventLoader. That loader is given the list, the default time zone and a
 * flag holder. If the loader sets the flag, the list is sorted again before it is returned.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.TimeZone;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class EventQueryCoroutine extends SuspendLambda implements SuspendFunction {
    public final long $endTime;
    public final long $startTime;
    public final CalendarEvents this$0;

    public EventQueryCoroutine(CalendarEvents calendarEvents, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarEvents;
        this.$startTime = j;
        this.$endTime = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventQueryCoroutine(this.this$0, this.$startTime, this.$endTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so every run has its own state, and
        // then starts it at once with Unit.
        return ((EventQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any query work starts.
        ResultKt.throwOnFailure(obj);
        long startTime = this.$startTime;
        long endTime = this.$endTime;
        CalendarEvents calendarEvents = this.this$0;
        ArrayList list = new ArrayList<>();
        // Read once, so every row the loader handles sees the same zone instance.
        TimeZone zone = TimeZone.getDefault();
        ActionHandler needsSort = new ActionHandler();
        calendarEvents.queryEvents(startTime, endTime, CalendarEvents.EVENT_PROJECTION_FULL,
                CalendarEvents.EVENT_PROJECTION_ENTERPRISE, "begin ASC, event_id ASC",
                new CalendarEventLoader(needsSort, zone, list, calendarEvents));
        // The row collector flags when the collected events must be re-sorted.
        if (needsSort.accessGranted) {
            Function1[] sortKeys = {PendingFlagGetter.INSTANCE,
                    EventIdAsc.INSTANCE};
            // compareBy applies the selectors in order: the first decides, and the second only
            // breaks ties.
            CollectionsKt.sortWith(list, ComparisonsKt.compareBy(sortKeys));
        }
        return list;
    }
}
