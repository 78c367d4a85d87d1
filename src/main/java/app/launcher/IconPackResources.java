/*
 * Immutable value pairing a Resources object with a package name, compared field by field and
 * usable as a hash key.
 */
package app.launcher;

import android.content.res.Resources;

public final class IconPackResources {
    public final Resources resources;
    public final String packageName;

    public IconPackResources(Resources resources, String str) {
        this.resources = resources;
        this.packageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPackResources)) {
            return false;
        }
        IconPackResources iconPackResources = (IconPackResources) obj;
        // Both fields are compared through StringUtils.equal; a mismatch in either returns false.
        if (!StringUtils.equal(this.resources, iconPackResources.resources) || !StringUtils.equal(this.packageName, iconPackResources.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as packageName hash plus 31 times resources hash, e.g. 5 + 31*2 = 67; both
        // fields must be non-null here.
        return this.packageName.hashCode() + (this.resources.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IconPackResources(resources=" + this.resources + ", packageName=" + this.packageName + ")";
    }
}
