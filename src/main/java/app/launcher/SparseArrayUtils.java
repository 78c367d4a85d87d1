/*
 * Static helper that empties a LongSparseArray of all its mappings.
 */
package app.launcher;

import android.util.LongSparseArray;

public abstract class SparseArrayUtils {
    public static void clearSparseArray(LongSparseArray sparseArray) {
        sparseArray.clear();
    }
}
