package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that work is launched in (the screen's or the service's). */
public interface LaunchScope extends CoroutineScope {
}
