package app.launcher;

import android.content.res.TypedArray;

/** Checks on styled attributes read from a theme. */
public final class TypedArrayChecks {
    private TypedArrayChecks() {
    }

    /** Fails when the theme does not define the attribute at the index. */
    public static void requireAttribute(TypedArray array, int index) {
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute at index " + index + " is not defined by the theme");
        }
    }
}
