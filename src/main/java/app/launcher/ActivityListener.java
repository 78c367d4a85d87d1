package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The scope the screen state tracker is handed to run its work in (the app's scope). */
public interface ActivityListener extends CoroutineScope {
}
