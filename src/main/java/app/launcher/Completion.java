package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The continuation a coroutine completes into; running it resumes it with no value. */
public interface Completion extends Continuation<Object>, Runnable {
    @Override
    default void run() {
        resumeWith(Unit.INSTANCE);
    }
}
