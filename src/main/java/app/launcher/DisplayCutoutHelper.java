/*
 * Static pass-throughs to DisplayCutout: each accessor returns the cutout's safe inset on one edge
 * or its bounding rectangles as the platform reports them, and the factory builds a cutout from a
 * safe-inset rectangle plus bounding rectangles. No method checks its cutout, so passing null
 * throws NullPointerException.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutHelper {
	public static int getSafeInsetBottom(final DisplayCutout cutout) {
		return cutout.getSafeInsetBottom();
	}

	public static int getSafeInsetLeft(final DisplayCutout cutout) {
		return cutout.getSafeInsetLeft();
	}

	public static int getSafeInsetRight(final DisplayCutout cutout) {
		return cutout.getSafeInsetRight();
	}

	public static int getSafeInsetTop(final DisplayCutout cutout) {
		return cutout.getSafeInsetTop();
	}

	public static List<Rect> getBoundingRects(final DisplayCutout cutout) {
		return cutout.getBoundingRects();
	}

	public static DisplayCutout createDisplayCutout(final Rect rect, final List<Rect> boundingRects) {
		return new DisplayCutout(rect, boundingRects);
	}
}
