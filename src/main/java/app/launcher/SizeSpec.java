/*
 * Reduces a rectangle to one float; implementations choose the measure.
 */
package app.launcher;

import android.graphics.RectF;

public interface SizeSpec {
    float measure(RectF rectF);
}
