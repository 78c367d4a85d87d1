/*
 * Value wrapper around a possibly null DisplayCutout. Equality and hashing are delegated to the
 * wrapped cutout, so two wrappers of the same cutout behave as one key in hashed collections.
 */
package app.launcher;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        DisplayCutoutCompat other = (DisplayCutoutCompat) obj;
        return Equality.equal(this.cutout, other.cutout);
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = this.cutout;
        // A null cutout hashes to 0 instead of throwing, which lets the wrapper hold no cutout and
        // still be hashed.
        if (displayCutout == null) {
            return 0;
        }
        return displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{"
                + this.cutout
                + "}";
    }
}
