/*
 * Coroutine body that queries the calendar provider's calendars table and returns an ArrayList
 * built during the query. create builds a fresh instance around the same CalendarEvents, and
 * invoke creates one and runs it with Unit. invokeSuspend takes the ContentResolver from the
 * events' context and passes ContentQuery a LambdaDispatcher holding the list.
 */
package app.launcher;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarAccountsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarEvents events;

    public CalendarAccountsCoroutine(CalendarEvents events, Continuation continuation) {
        super(2, continuation);
        this.events = events;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception, before any query
        // runs.
        ResultKt.throwOnFailure(result);
        ContentResolver contentResolver = events.context.getContentResolver();
        final ArrayList arrayList = new ArrayList();
        Uri allCalendarsUri = CalendarContract.Calendars.CONTENT_URI.buildUpon().build();
        // Rows come sorted by account name, then by calendar display name, with _id breaking ties.
        ContentQuery.query(contentResolver, allCalendarsUri, CalendarEvents.CALENDAR_PROJECTION, null, "account_name ASC, calendar_displayName ASC, _id ASC", new LambdaDispatcher(3, arrayList));
        return arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarAccountsCoroutine(events, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalendarAccountsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
