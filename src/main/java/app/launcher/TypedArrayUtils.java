/*
 * Static helper that returns the resource value type of the TypedArray entry at a given index.
 */
package app.launcher;

import android.content.res.TypedArray;

public abstract class TypedArrayUtils {
    public static int getAttributeType(TypedArray typedArray, int n) {
        return typedArray.getType(n);
    }
}
