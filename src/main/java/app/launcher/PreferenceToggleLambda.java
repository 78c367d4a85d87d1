package app.launcher;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button that turns a setting on or off: kind 0 the calendar's events on the home screen (the at-a-glance
 * dialog's "enable" / "keep enabled": the events are shown and the dialog counts as answered), kind 2 the contact
 * search (turned off).
 */
public final class PreferenceToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    /** Whether the setting was on when the dialog was made. */
    public final boolean enabled;
    public final int kind;

    public PreferenceToggleLambda(CalendarEvents events, boolean enabled, Continuation completion) {
        this(events, enabled, 0, completion);
    }

    public PreferenceToggleLambda(Object target, Continuation completion, int kind) {
        this(target, false, kind, completion);
    }

    private PreferenceToggleLambda(Object target, boolean enabled, int kind, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreferenceToggleLambda(target, enabled, kind, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PreferenceToggleLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            CalendarEvents events = (CalendarEvents) target;
            if (!enabled) {
                MessageUtils.putBoolean(events.getPreferences(), "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true);
            }
            events.getEnterpriseEnabled().setFlag(true, 1L);
        } else {
            SharedPreferences preferences = (SharedPreferences) AsyncBuilderKt.instance().registry.instances
                    .resolve(null, ClassKey.keyOf(SharedPreferences.class), null);
            MessageUtils.putBoolean(preferences, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false);
        }
        return Unit.INSTANCE;
    }
}
