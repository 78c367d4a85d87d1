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

    public static ArrayList<String> toArrayList(String[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
