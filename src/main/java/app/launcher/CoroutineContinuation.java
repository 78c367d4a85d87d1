package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The app's name for kotlin's ContinuationImpl: the state of a suspend function between its suspensions. */
public abstract class CoroutineContinuation extends ContinuationImpl {

    public CoroutineContinuation(Continuation completion) {
        super(completion);
    }
}
