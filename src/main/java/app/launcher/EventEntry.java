/*
 * Holds one immutable named event: its times, hours, mode, time zone and enabled flag. The
 * constructor can move the given times by the zone's offset and derives the duration from the
 * hours. Two entries are equal when name, adjusted times, offset flag and mode match and their
 * zones have the same rules. The hash uses only the name, the times and the flag, a subset of what
 * equals compares, so equal entries always hash alike.
 */
package app.launcher;

import java.util.TimeZone;

public class EventEntry {
    public final long timestamp;
    public final String name;
    public final long startMillis;
    public final long endMillis;
    public final int startHour;
    public final int endHour;
    public final boolean useOffset;
    public final int mode;

    public final TimeZone timeZone;

    public final int duration;
    public final boolean enabled;


    public EventEntry(long timestamp, String name, long startMillis, long endMillis, int startHour, int endHour,
               boolean useOffset, int mode,
               TimeZone timeZone, boolean enabled) {
        this.timestamp = timestamp;
        this.name = name;
        this.startHour = startHour;
        this.endHour = endHour;
        this.useOffset = useOffset;
        this.mode = mode;
        this.timeZone = timeZone;
        this.enabled = enabled;
        // with useOffset the given times are shifted by the time zone's offset
        this.startMillis = useOffset ? startMillis - timeZone.getOffset(startMillis) : startMillis;
        this.endMillis = useOffset ? endMillis - timeZone.getOffset(endMillis) : endMillis;
        // Whole hours, e.g. 9 to 17 gives 8; an end hour below the start gives a negative value.
        this.duration = endHour - startHour;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventEntry)) return false;

        EventEntry e = (EventEntry) o;
        if (!ObjectUtils.equals(name, e.name)) {
            return false;
        }
        if (startMillis != e.startMillis) {
            return false;
        }
        if (endMillis != e.endMillis) {
            return false;
        }
        if (useOffset != e.useOffset) {
            return false;
        }
        if (mode != e.mode) {
            return false;
        }
        if (!timeZone.hasSameRules(e.timeZone)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null name throws here, while equals tolerates it through ObjectUtils.
        int result = name.hashCode();
        result = 31 * result + (int) (startMillis ^ (startMillis >>> 32));
        result = 31 * result + (int) (endMillis ^ (endMillis >>> 32));
        result = 31 * result + (useOffset ? 1231 : 1237);
        return result;
    }
}
