/*
 * Pairs a label with an optional drawable resource id under a numeric key, and turns that id into
 * a Drawable on request. Equality and hashing use only the label and the id, so two entries with
 * different keys but the same label and icon compare equal.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class IconLabel {
    public static final IconLabelCompanion Companion = new IconLabelCompanion();
    public final long key;
    public final CharSequence label;
    public final Integer iconResId;

    public IconLabel(long key, String label, Integer num) {
        this.key = key;
        this.label = label;
        this.iconResId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconLabel)) {
            return false;
        }
        IconLabel other = (IconLabel) obj;
        Object obj1 = this.label;
        Object obj2 = other.label;
        return ObjectUtils.areEqual(obj1, obj2) && ObjectUtils.areEqual(iconResId, other.iconResId);
    }

    @Override
    public final int hashCode() {
        // The label must be non-null here; the result is the label hash times 31 plus the id, or 0
        // for a null id, e.g. a label hashing to 2 with id 5 gives 67.
        int i = this.label.hashCode() * 31;
        Integer num = iconResId;
        return i + (num != null ? num.intValue() : 0);
    }

    public final Drawable loadDrawable(Context context) {
        Integer num = iconResId;
        // A null or zero id means no icon, and the method returns null.
        if (num != null && (num == null || num.intValue() != 0)) {
            Object drawables = DrawableLookup.INSTANCE;
            return ContextFiles.getDrawable(context, iconResId);
        }
        return null;
    }
}
