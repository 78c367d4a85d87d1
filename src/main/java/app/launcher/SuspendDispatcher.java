package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendDispatcher {
    Object dispatch(Object input, Continuation continuation);
}
