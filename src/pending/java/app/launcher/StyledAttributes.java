/*
 * Reads styled XML attributes into mutable fields. loadAttributes visits only the attributes that
 * are set, uses each field's current value as the fallback, and maps the mode attribute through a
 * lookup table.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    public float background;
    public boolean bindAll;
    public int id;
    public int mode;
    public float size;

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray b = context.obtainStyledAttributes(attrs, StyleableAttrs.PROPERTIES);
        StyledAttributes target = this;
        // bindAll becomes true on every load, whichever attributes are present.
        target.bindAll = true;
        int indexCount = b.getIndexCount();
        // Going through getIndex skips attributes that attrs does not set, so those fields keep
        // their earlier values.
        for (int i = 0; i < indexCount; i++) {
            int attr = b.getIndex(i);
            // These numbers are positions in StyleableAttrs.PROPERTIES; position 2 is not read.
            if (attr == 1) {
                target.size = b.getFloat(attr, target.size);
            } else if (attr == 0) {
                int displayMode = target.mode = b.getInt(attr, target.mode);
                // the raw attribute value is an index into the mode table
                target.mode = ModeTables.MODE_VALUES[displayMode];
            } else if (attr == 4) {
                target.id = b.getInt(attr, target.id);
            } else if (attr == 3) {
                target.background = b.getFloat(attr, target.background);
            }
        }
        // recycle hands the TypedArray back to the framework, so it must not be read after this.
        b.recycle();
    }
}
