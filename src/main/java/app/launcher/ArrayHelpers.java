package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;

/** Small array helpers. */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
