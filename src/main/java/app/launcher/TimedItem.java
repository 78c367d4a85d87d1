/*
 * Items order by timeUs alone through StringUtils.compare, so equal timeUs values compare equal
 * whatever their index or flags.
 */
package app.launcher;

public final class TimedItem implements Comparable {
    public int flags;
    public int index;
    public long timeUs;

    @Override
    public final int compareTo(Object o) {
        TimedItem other = (TimedItem) o;
        return StringUtils.compare(timeUs, other.timeUs);
    }
}
