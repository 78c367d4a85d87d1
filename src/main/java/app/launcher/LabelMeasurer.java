package app.launcher;
import android.content.Context;

public class LabelMeasurer {
    public Context arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public LabelMeasurer(Context arg0, Object arg1, Object arg2, Object arg3) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    private core.DoubleTapDetector detector;

    /**
     * The scrollbar view's double-tap state these arguments make, in the detector's order: the touch slop of the
     * context, the lock screen action's owner, the page provider and the scope the lock action runs in.
     */
    public core.DoubleTapDetector getDetector() {
        if (detector == null) {
            detector = new core.DoubleTapDetector(android.view.ViewConfiguration.get(arg0).getScaledTouchSlop(), arg1,
                    (core.DoubleTapDetector.TargetProvider) arg2, (kotlinx.coroutines.CoroutineScope) arg3);
        }
        return detector;
    }
}
