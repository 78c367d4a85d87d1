package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendWorker {
    Object process(Object input, Continuation continuation);
}
