/*
 * Gives a size equal to a fixed fraction of a rectangle's shorter side; two instances are equal
 * when their fractions compare equal with float !=.
 */
package app.launcher;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinSideFraction implements SizeSpec {
    public final float fraction;

    public MinSideFraction(float f) {
        this.fraction = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSideFraction)) {
            return false;
        }
        if (this.fraction != ((MinSideFraction) obj).fraction) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }

    @Override
    public final float measure(RectF rectF) {
        // For a 200×100 rectangle and a fraction of 0.5, this returns 100 × 0.5 = 50.
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }
}
