package app.launcher;

import kotlin.coroutines.Continuation;

/** Told (in a coroutine) that the system state (locale, time format) changed; an observer overrides update or clearLanguage, the other delegates to it. */
public interface SuspendObserver {
    default Object update(Continuation continuation) {
        return clearLanguage(continuation);
    }

    default Object clearLanguage(Continuation continuation) {
        return update(continuation);
    }
}
