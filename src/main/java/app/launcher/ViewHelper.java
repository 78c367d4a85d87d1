/*
 * Static pass-throughs that each forward one call, unchanged, to the matching method of a View or
 * ViewTreeObserver. They add no logic, checks or state, and a null view throws
 * NullPointerException.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class ViewHelper {
    public static void requestFitSystemWindows(View v) {
        v.requestFitSystemWindows();
    }

    public static void setBackground(View v, Drawable d) {
        v.setBackground(d);
    }

    public static boolean hasOverlappingRendering(View v) {
        return v.hasOverlappingRendering();
    }

    /**
     * The delay is in milliseconds, counted before the runnable runs on a later animation frame.
     */
    public static void postOnAnimationDelayed(View v, Runnable r, long delay) {
        v.postOnAnimationDelayed(r, delay);
    }

    public static boolean performAccessibilityAction(View v, int action, Bundle args) {
        return v.performAccessibilityAction(action, args);
    }

    public static int getMinimumWidth(View v) {
        return v.getMinimumWidth();
    }

    /**
     * The listener must be the same instance that was added, or nothing is removed.
     */
    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    public static void setImportantForAccessibility(View v, int mode) {
        v.setImportantForAccessibility(mode);
    }

    public static int getImportantForAccessibility(View v) {
        return v.getImportantForAccessibility();
    }

    public static int getWindowSystemUiVisibility(View v) {
        return v.getWindowSystemUiVisibility();
    }

    public static void postInvalidateOnAnimation(View v) {
        v.postInvalidateOnAnimation();
    }

    /**
     * Invalidates only the given rectangle, in the view's own coordinates.
     */
    public static void postInvalidateOnAnimationRegion(View v, int left, int top, int right, int bottom) {
        v.postInvalidateOnAnimation(left, top, right, bottom);
    }

    public static boolean getFitsSystemWindows(View v) {
        return v.getFitsSystemWindows();
    }

    public static void postOnAnimation(View v, Runnable r) {
        v.postOnAnimation(r);
    }

    public static boolean hasTransientState(View v) {
        return v.hasTransientState();
    }

    public static int getMinimumHeight(View v) {
        return v.getMinimumHeight();
    }

    /**
     * The framework counts transient state, so each true call needs a matching false call to clear
     * it.
     */
    public static void setHasTransientState(View v, boolean hasTransientState) {
        v.setHasTransientState(hasTransientState);
    }

    public static ViewParent getParentForAccessibility(View v) {
        return v.getParentForAccessibility();
    }

    /**
     * Returns null when the view has no node provider.
     */
    public static AccessibilityNodeProvider getAccessibilityNodeProvider(View v) {
        return v.getAccessibilityNodeProvider();
    }
}
