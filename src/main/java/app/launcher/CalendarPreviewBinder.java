package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Binds the agenda preview of the calendar dialog (layout calendar_dialog_content_agenda_preview): today's events,
 * one line each (start time and title; all-day events their title), loaded while the preview is shown.
 */
public final class CalendarPreviewBinder implements Function2<Object, Object, Object> {
    /** Days of events the preview lists. */
    public static final int DAYS = 1;

    public final CalendarEvents events;
    public final int kind;

    public CalendarPreviewBinder(CalendarEvents events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        if (view instanceof ViewGroup) {
            bind((ViewGroup) view);
        }
        return Unit.INSTANCE;
    }

    /** Adds the list of events to the preview; the loading stops when the preview leaves the window. */
    public void bind(ViewGroup preview) {
        LinearLayout list = new LinearLayout(preview.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        preview.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        preview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                CoroutineScopeKt.cancel(scope, null);
            }
        });
        CoroutineLauncher.launch(scope, null, new LoadEvents(this, list, null), 3);
    }

    /** Shows the events in the list. */
    static void show(LinearLayout list, List<CalendarEventTile> tiles) {
        Context context = list.getContext();
        list.removeAllViews();
        java.text.DateFormat time = DateFormat.getTimeFormat(context);
        for (CalendarEventTile tile : tiles) {
            TextView line = new TextView(context);
            EventRecord event = tile.event;
            String title = event.name != null ? event.name : "";
            // all-day events show their title only
            line.setText(event.useOffset ? title : time.format(new java.util.Date(tile.timeMillis)) + "  " + title);
            list.addView(line);
        }
    }

    /** Loads the events (a suspend block) and shows them. */
    static final class LoadEvents extends SuspendLambda implements Function2<Object, Object, Object> {
        final CalendarPreviewBinder binder;
        final LinearLayout list;
        private int label;

        LoadEvents(CalendarPreviewBinder binder, LinearLayout list, Continuation completion) {
            super(2, completion);
            this.binder = binder;
            this.list = list;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invokeSuspend(Object result) {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = binder.events.getEvents(DAYS, this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            show(list, (List<CalendarEventTile>) result);
            return Unit.INSTANCE;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new LoadEvents(binder, list, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((LoadEvents) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
