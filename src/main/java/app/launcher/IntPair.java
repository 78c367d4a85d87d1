/*
 * ConstraintLayout layout parameters built from a width and a height.
 */
package app.launcher;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IntPair extends ConstraintLayout.LayoutParams {
    public IntPair(int i, int i2) {
        super(i, i2);
    }
}
