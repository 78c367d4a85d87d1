package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendInvoker {
    Object invoke(Object input, Continuation continuation);
}
