package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a home list presenter works in. */
public interface PresenterScope extends CoroutineScope {
}
