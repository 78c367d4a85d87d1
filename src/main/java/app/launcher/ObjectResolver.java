package app.launcher;

import kotlin.coroutines.Continuation;

public interface ObjectResolver {
    Object resolve(Continuation continuation);
}
