package app.launcher;

/** The order of home screen tiles that compare by version: by major (their section), then by sort key (decoration). */
public final class VersionComparables {
    private VersionComparables() {
    }

    public static int compare(VersionComparable a, VersionComparable b) {
        int byMajor = Integer.compare(a.getMajor(), b.getMajor());
        if (byMajor != 0) {
            return byMajor;
        }
        Decoration first = a.getSortKey();
        Decoration second = b.getSortKey();
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
