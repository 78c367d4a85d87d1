/*
 * Immutable value holding an icon, the source it came from and an optional error, compared by all
 * three fields.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class IconResult extends IconResultBase {
    public final Drawable icon;
    public final IconSource source;
    public final Throwable error;

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Identical references are equal at once; other objects must be IconResult instances whose
        // three fields all match through ObjectUtils.areEqual.
        if (this != other) {
            if (other instanceof IconResult) {
                IconResult result = (IconResult) other;
                if (ObjectUtils.areEqual(this.icon, result.icon) && ObjectUtils.areEqual(this.source, result.source) && ObjectUtils.areEqual(this.error, result.error)) {
                    equal = true;
                } else {
                    equal = false;
                }

                if (!equal) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31 and counts a null field as 0, so an
        // instance with all fields null hashes to 0.
        return ((this.icon != null ? this.icon.hashCode() : 0) * 31 + (this.source != null ? this.source.hashCode() : 0)) * 31 + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final IconSource getSource() {
        return this.source;
    }

    @Override
    public final Drawable getIcon() {
        return this.icon;
    }

    public IconResult(Drawable icon, IconSource source, Throwable error) {
        this.icon = icon;
        this.source = source;
        this.error = error;
    }
}
