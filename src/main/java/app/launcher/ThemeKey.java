/*
 * Pairs a Resources with a Theme so the pair can act as a value key. Two keys are equal when their
 * resources are equal and their themes match through ObjectUtils.equal, and hashCode combines the
 * same two fields.
 */
package app.launcher;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            if (ThemeKey.class == c) {
                ThemeKey other = (ThemeKey) o;
                // resources is dereferenced directly, so a key with null resources throws here,
                // while theme is compared through ObjectUtils.equal.
                if (!this.resources.equals(other.resources) || !ObjectUtils.equal(this.theme, other.theme)) {
                    z = false;
                } else {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.resources, this.theme);
    }
}
