/*
 * Holds mutable filter and display fields that callers read and write directly, plus a static
 * helper that builds up a match score.
 */
package app.launcher;

import java.util.Set;

public final class FilterState {
    public int level;
    public boolean active;
    public int lineCount;
    public int selectedIndex;
    public int rank;
    public String query;
    public float scale;
    public Set keys;
    public boolean expanded;
    public int offset;
    public int count;
    public String prefix;
    public int depth;
    public boolean visible;
    public String suffix;
    public int position;
    public String text;

    /**
     * An empty value, or a current of -1, returns current unchanged; otherwise a match adds
     * increment and a mismatch gives -1. For example, ("a",2,"a",3) gives 5 and ("a",2,"b",3)
     * gives -1.
     */
    public static int addIfMatch(String value, int current, String target, int increment) {
        return !value.isEmpty() && current != -1 ? (value.equals(target) ? current + increment : -1) : current;
    }
}
