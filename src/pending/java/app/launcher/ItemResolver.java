package app.launcher;

import kotlin.coroutines.Continuation;

public interface ItemResolver {
    Object resolve(CoroutineScope3 coroutineScope3, Continuation continuation);
}
