/*
 * Value holder that bundles an icon pack's resources with fallback icon resource names (a
 * background list, a foreground and a mask) and a scale factor. Every field is final and set once
 * in the constructor, and equals, hashCode and toString are all built from the same five fields,
 * so instances behave as value keys.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class IconPackFallbackResources {
    public final List<String> backgroundIconsResList;
    public final String foregroundIconRes;
    public final IconPackResources iconPackResources;
    public final String iconMaskRes;
    public final float scale;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconPackFallbackResources)) {
            return false;
        }
        IconPackFallbackResources that = (IconPackFallbackResources) other;
        // The four reference fields are compared with ObjectUtils.areEqual and the scale with
        // Float.compare, so two NaN scales count as equal while 0.0f and -0.0f differ.
        return ObjectUtils.areEqual(this.iconPackResources, that.iconPackResources) && ObjectUtils.areEqual(this.backgroundIconsResList, that.backgroundIconsResList) && ObjectUtils.areEqual(this.foregroundIconRes, that.foregroundIconRes) && ObjectUtils.areEqual(this.iconMaskRes, that.iconMaskRes) && Float.compare(this.scale, that.scale) == 0;
    }

    public int hashCode() {
        int hashCode = this.iconPackResources.hashCode();
        int hashCode2 = this.backgroundIconsResList.hashCode();
        String str = this.foregroundIconRes;
        // The foreground and mask names may be null and then contribute 0 to the hash.
        int hashCode3 = str == null ? 0 : str.hashCode();
        String str2 = this.iconMaskRes;
        // Folds the fields with the usual 31 multiplier in the order resources, list, foreground,
        // mask, then the scale's bit pattern, which agrees with the Float.compare test in equals.
        return (31 * ((31 * ((31 * ((31 * hashCode) + hashCode2)) + hashCode3)) + (str2 != null ? str2.hashCode() : 0))) + Float.floatToIntBits(this.scale);
    }

    public String toString() {
        IconPackResources resources = this.iconPackResources;
        List<String> list = this.backgroundIconsResList;
        String str = this.foregroundIconRes;
        String str2 = this.iconMaskRes;
        float f = this.scale;
        return "IconPackFallbackResources(iconPackResources=" + resources + ", backgroundIconsResList=" + list + ", foregroundIconRes=" + str + ", iconMaskRes=" + str2 + ", scale=" + f + ")";
    }

    /**
     * The list reference is stored as given, so later changes made through the caller's list show
     * up in this object.
     */
    public IconPackFallbackResources(IconPackResources iconPackResources, ArrayList<String> backgroundIconsResList, String foregroundIconRes, String iconMaskRes, float scale) {
        this.iconPackResources = iconPackResources;
        this.backgroundIconsResList = backgroundIconsResList;
        this.foregroundIconRes = foregroundIconRes;
        this.iconMaskRes = iconMaskRes;
        this.scale = scale;
    }
}
