package app.launcher;

import kotlin.coroutines.Continuation;

public interface DependencyResolver {
    Object resolve(Continuation continuation);
}
