/*
 * Declares one resolve method taking a coroutine scope and a Continuation, returning Object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface ItemResolver {
    Object resolve(CoroutineScope coroutineScope3, Continuation continuation);
}
