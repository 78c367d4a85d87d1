/*
 * A value type pairing window bounds with window insets, whose equality, hash and text form are
 * all built from these two fields.
 */
package app.launcher;

import android.graphics.Rect;

public final class WindowMetrics {
    public final BoundsWrapper bounds;
    public final WindowInsetsCompat windowInsetsCompat;

    public WindowMetrics(BoundsWrapper boundsWrapper, WindowInsetsCompat windowInsetsCompat) {
        this.bounds = boundsWrapper;
        this.windowInsetsCompat = windowInsetsCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument gives a null class and so compares unequal; any other class also fails,
        // so only WindowMetrics instances can be equal.
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!ObjectUtils.equals(WindowMetrics.class, otherClass)) {
            return false;
        }
        if (!ObjectUtils.equals(this.bounds, ((WindowMetrics) other).bounds)) {
            return false;
        }
        if (!ObjectUtils.equals(this.windowInsetsCompat, ((WindowMetrics) other).windowInsetsCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BoundsWrapper boundsWrapper = this.bounds;
        // Combines the two hashes as bounds times 31 plus insets; for example, hashes 2 and 5 give
        // 2 × 31 + 5 = 67.
        int hashCode = boundsWrapper.hashCode() * 31;
        WindowInsetsCompat windowInsetsCompat = this.windowInsetsCompat;
        return hashCode + windowInsetsCompat.hashCode();
    }

    @Override
    public final String toString() {
        BoundsWrapper boundsWrapper = this.bounds;
        WindowInsetsCompat windowInsetsCompat = this.windowInsetsCompat;
        return "WindowMetrics( bounds=" + boundsWrapper + ", windowInsetsCompat=" + windowInsetsCompat + ")";
    }

    /**
     * A convenience form that wraps a raw Rect in a BoundsWrapper and delegates to the main
     * constructor.
     */
    public WindowMetrics(Rect rect, WindowInsetsCompat windowInsetsCompat) {
        this(new BoundsWrapper(rect), windowInsetsCompat);
    }
}
