/*
 * Static forwarders for ListView's scrollListBy and canScrollList, so callers reach both through
 * one class.
 */
package app.launcher;

import android.widget.ListView;

public abstract class ListViewCompat {
    public static void scrollBy(ListView listView, int amount) {
        listView.scrollListBy(amount);
    }

    public static boolean canScroll(ListView listView, int direction) {
        return listView.canScrollList(direction);
    }
}
