package app.launcher;

public class IndexComparator implements java.util.Comparator<Object> {
    public int kind;
    public IndexComparator(int kind) {
        this.kind = kind;
    }

    /** The item store's sorted lists (custom and extra items) are ordered by the items' ids. */
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((LauncherItem) a).itemKey.id, ((LauncherItem) b).itemKey.id);
    }
}
