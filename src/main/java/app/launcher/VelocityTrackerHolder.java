/*
 * Single shared holder whose VelocityTracker field starts null and is assigned from outside.
 */
package app.launcher;

import android.view.VelocityTracker;

public final class VelocityTrackerHolder {
    public static final VelocityTrackerHolder shared = new VelocityTrackerHolder();
    public VelocityTracker velocityTracker;
}
