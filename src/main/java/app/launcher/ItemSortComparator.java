package app.launcher;

import java.util.Comparator;

/**
 * The orders of the app list: smart (by the label's place in the alphabet index, then the title, ignoring case) or
 * plain (by the title, ignoring case).
 */
public final class ItemSortComparator implements Comparator<Object> {
    public static final ItemSortComparator SMART = new ItemSortComparator(true);
    public static final ItemSortComparator ALPHABETICAL = new ItemSortComparator(false);

    private final boolean smart;

    private ItemSortComparator(boolean smart) {
        this.smart = smart;
    }

    @Override
    public int compare(Object a, Object b) {
        LauncherItem first = (LauncherItem) a;
        LauncherItem second = (LauncherItem) b;
        if (smart) {
            int byRank = first.orderedLabel.compareRank(second.orderedLabel);
            if (byRank != 0) return byRank;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(first.title, second.title);
    }
}
