/*
 * A singleton, two-argument function reference to PickerFunctions.defaultPicker. It is invoked
 * with an int and a LoopingLayoutManager, and it returns the matching child nearest a computed
 * center, or null.
 */
package app.launcher;

import android.view.View;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class DefaultPickerReference extends FunctionRefBase implements SuspendFunction {
    /**
     * Passes arity 2, the owning class, the name, its JVM signature and flag 1 to FunctionRefBase.
     */
    public static final DefaultPickerReference DEFAULT_PICKER = new DefaultPickerReference(2,
            PickerFunctions.class, "defaultPicker",
            "defaultPicker(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;)Landroid/view/View;", 1);

    // Returns the child bound to the given adapter index that lies closest to the layout's center.
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int intValue = ((Number)o).intValue();
        final LoopingLayoutManager loopingLayoutManager = (LoopingLayoutManager)o2;
        int minDistance;
        // When puCZmHejRXWrIklMDMwHXYUeTLxca is 0 the left/width axis is used, otherwise
        // top/height; the center is one measure plus half of another.
        final int center = (loopingLayoutManager.puCZmHejRXWrIklMDMwHXYUeTLxca == 0) ? (loopingLayoutManager.nYn4rtjGtkRCoTWRl0aO7XQ8D() + loopingLayoutManager.l2XMOQRpcbubky8b6hGmdexo() / 2) : (loopingLayoutManager.FH5rBhB7aydV() + loopingLayoutManager.EEBkDCJbqjRG8aX2dOLjyjMS() / 2);
        final int childCount = loopingLayoutManager.vrziGqNBovYrZWNBgSnCSooQ();
        View closest = null;
        minDistance = Integer.MAX_VALUE;
        // A null child ends the scan with null, even if a match was already found.
        for (int i = 0; i < childCount; i++) {
            final View child = loopingLayoutManager.GeldDIf4y9EX9CwuS91f(i);
            if (child == null) {
                return null;
            }
            if (loopingLayoutManager.rtBydj4pAnPiadITUSTQ0zR6da0(child) == intValue) {
                final int childStart = (loopingLayoutManager.puCZmHejRXWrIklMDMwHXYUeTLxca == 0) ? LayoutManagerBase.getLeftOf(child) : LayoutManagerBase.getTopOf(child);
                final int childHalfSize = (loopingLayoutManager.puCZmHejRXWrIklMDMwHXYUeTLxca == 0) ? LayoutManagerBase.getWidthOf(child) / 2 : LayoutManagerBase.getHeightOf(child) / 2;
                // Example: start 100 and half size 20 give midpoint 120, so with a center of 150
                // the distance is 30.
                final int abs = Math.abs(childHalfSize + childStart - center);
                // Strict comparison keeps the earlier child on a tie; if no child matches, the
                // result is null.
                if (abs < minDistance) {
                    closest = child;
                    minDistance = abs;
                }
            }
        }
        return closest;
    }

    public DefaultPickerReference(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
}
