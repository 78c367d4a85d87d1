package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's addAll under the app's name, and a visibility given to a list of views at once. */
public final class ListHelper {

    private ListHelper() {
    }

    /** Adds every element of the source to the destination; whether it changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return IterableUtils.addAll(source, destination);
    }

    /** Gives every view of the list the visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void reorder(int visibility, ArrayList<View> views) {
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
