package app.launcher;
import android.content.Context;

public class LabelMeasurer {
    public Context context;
    public Object owner;
    public Object gestureTargetProvider;
    public Object scope;
    public LabelMeasurer(Context context, Object owner, Object gestureTargetProvider, Object scope) {
        this.context = context;
        this.owner = owner;
        this.gestureTargetProvider = gestureTargetProvider;
        this.scope = scope;
    }

    private core.DoubleTapDetector detector;

    /**
     * The scrollbar view's double-tap state these arguments make, in the detector's order: the touch slop of the
     * context, the lock screen action's owner, the page provider and the scope the lock action runs in.
     */
    public core.DoubleTapDetector getDetector() {
        if (detector == null) {
            detector = new core.DoubleTapDetector(android.view.ViewConfiguration.get(context).getScaledTouchSlop(), owner,
                    (core.DoubleTapDetector.TargetProvider) gestureTargetProvider, (kotlinx.coroutines.CoroutineScope) scope);
        }
        return detector;
    }
}
