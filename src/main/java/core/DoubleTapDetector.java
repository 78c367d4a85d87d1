package core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Recognises a double tap on the alphabet scrollbar's view (which locks the screen when the user enabled that):
 * the last tap's time and place, the touch slop, the lock screen action's owner and the page the tap was on.
 */
public class DoubleTapDetector {

    /** The page a gesture currently acts on. */
    public interface TargetProvider {
        GestureTarget getTarget();
    }

    public long lastTapTime;
    public float lastTapX;
    public float lastTapY;
    public float touchSlop;
    /** The lock screen action's controller. */
    public Object owner;
    public TargetProvider gestureTargetProvider;
    public CoroutineScope scope;

    public DoubleTapDetector(float touchSlop, Object owner, TargetProvider gestureTargetProvider, CoroutineScope scope) {
        this.touchSlop = touchSlop;
        this.owner = owner;
        this.gestureTargetProvider = gestureTargetProvider;
        this.scope = scope;
    }
}
