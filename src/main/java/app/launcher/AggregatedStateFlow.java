package app.launcher;

import kotlin.coroutines.Continuation;

public interface AggregatedStateFlow {
    Object collect(Object collector, Continuation continuation);
}
