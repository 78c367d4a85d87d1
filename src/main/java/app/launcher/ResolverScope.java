package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope the shortcut resolver hands to the rows it makes (the app's scope). */
public interface ResolverScope extends CoroutineScope {
}
