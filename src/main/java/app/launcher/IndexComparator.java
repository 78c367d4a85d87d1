package app.launcher;

public class IndexComparator implements java.util.Comparator<Object> {
    public int arg0;
    public IndexComparator(int arg0) {
        this.arg0 = arg0;
    }

    /** The item store's sorted lists (custom and extra items) are ordered by the items' ids. */
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((LauncherItem) a).itemKey.id, ((LauncherItem) b).itemKey.id);
    }
}
