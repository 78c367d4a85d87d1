package app.launcher;

import core.DoubleTapDetector;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the scrollbar's double tap (which locks the screen) needs, under the names ScrollbarController reads: the lock
 * screen action's controller, which page a gesture acts on, and the scope the lock action runs in.
 */
public class AppServices {
    /** Which page a gesture on the home screen acts on (a {@link DoubleTapDetector.TargetProvider}). */
    public Object assistantConfig;
    /** The lock screen action's controller (LockScreenActionController): the double tap's owner. */
    public Object settings;
    /** The scope the lock screen action runs in (a {@link CoroutineScope}). */
    public Object theme;

    public AppServices() {
    }

    public AppServices(Object lockScreenAction, DoubleTapDetector.TargetProvider gestureTarget, CoroutineScope scope) {
        this.settings = lockScreenAction;
        this.assistantConfig = gestureTarget;
        this.theme = scope;
    }
}
