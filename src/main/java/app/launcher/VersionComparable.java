/*
 * A comparable version that exposes its major number and a sort key.
 */
package app.launcher;

public interface VersionComparable extends Comparable {
    int getMajor();

    int compareVersion(VersionComparable versionComparable);

    Decoration getSortKey();
}
