package app.launcher;

import java.util.Comparator;

/** Orders app suggestions: the least used (lowest priority) first, then by title. The kind is the caller's variant. */
public final class PriorityComparator implements Comparator<Object> {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int pa = a instanceof ActivityRequest ? ((ActivityRequest) a).priority : 0;
        int pb = b instanceof ActivityRequest ? ((ActivityRequest) b).priority : 0;
        if (pa != pb) {
            return Integer.compare(pa, pb);
        }
        String ta = a instanceof LauncherItem ? ((LauncherItem) a).title : String.valueOf(a);
        String tb = b instanceof LauncherItem ? ((LauncherItem) b).title : String.valueOf(b);
        return ta.compareToIgnoreCase(tb);
    }
}
