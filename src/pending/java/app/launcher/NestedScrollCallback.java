/*
 * Extends NestedScrollHandler with a nested-scroll callback that also receives a consumed array.
 */
package app.launcher;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollHandler {
   void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
