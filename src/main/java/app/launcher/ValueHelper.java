package app.launcher;

import kotlin.coroutines.Continuation;

public interface ValueHelper {
    Object run(int index, Object key, int flags, Object value, Continuation continuation);
}
