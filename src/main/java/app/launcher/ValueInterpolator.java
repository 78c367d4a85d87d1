/*
 * Interpolator whose subclasses also report a progress value.
 */
package app.launcher;

import android.view.animation.Interpolator;

public abstract class ValueInterpolator implements Interpolator {
    public abstract float progress();
}
