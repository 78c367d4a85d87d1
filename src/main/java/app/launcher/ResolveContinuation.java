package app.launcher;

import kotlin.coroutines.Continuation;

/** The continuation of an item's resolveFrom (it resumes with the resolved item, or null). */
public interface ResolveContinuation extends Continuation<Object> {
}
