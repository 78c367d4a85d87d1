package app.launcher;

/**
 * A duration in Kotlin's encoding (the long a kotlin.time.Duration is stored as): the value shifted left by one,
 * the low bit set when the value counts milliseconds rather than nanoseconds. The static helpers work on that
 * raw long; an instance boxes one.
 */
public final class TimeSpan implements Comparable<TimeSpan> {
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;
    public static final long INFINITE = (MAX_MILLIS << 1) + 1;
    public static final long ZERO = 0L;

    /** The raw encoded duration (value and millis name it). */
    public final long value;
    public final long millis;

    public TimeSpan(long raw) {
        this.value = raw;
        this.millis = raw;
    }

    private static boolean inNanos(long raw) {
        return (raw & 1L) == 0L;
    }

    private static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == -INFINITE;
    }

    public static long fromMillis(long millis) {
        if (-MAX_NANOS / 1_000_000L <= millis && millis <= MAX_NANOS / 1_000_000L) {
            return (millis * 1_000_000L) << 1;
        }
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)) << 1) + 1;
    }

    /** The duration in whole milliseconds. */
    public static long toMillis(long raw) {
        if (isInfinite(raw)) {
            return raw > 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        long v = raw >> 1;
        return inNanos(raw) ? v / 1_000_000L : v;
    }

    public static long parseSpan(long raw) {
        return toMillis(raw);
    }

    /** The duration in whole units of the given unit. */
    public static long convert(long raw, DurationUnit unit) {
        if (isInfinite(raw)) {
            return raw > 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        long v = raw >> 1;
        return inNanos(raw) ? unit.timeUnit.convert(v, java.util.concurrent.TimeUnit.NANOSECONDS)
                : unit.timeUnit.convert(v, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static int compare(long a, long b) {
        long diff = a ^ b;
        if (diff < 0 || (((int) diff) & 1) == 0) {
            return Long.compare(a, b);
        }
        int r = (((int) a) & 1) - (((int) b) & 1);
        return a < 0 ? -r : r;
    }

    public static long plus(long a, long b) {
        if (isInfinite(a)) {
            if (isInfinite(b) && a != b) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return a;
        }
        if (isInfinite(b)) {
            return b;
        }
        if (inNanos(a) && inNanos(b)) {
            long sum = (a >> 1) + (b >> 1);
            if (-MAX_NANOS <= sum && sum <= MAX_NANOS) {
                return sum << 1;
            }
            return fromMillis(sum / 1_000_000L);
        }
        return fromMillis(toMillis(a) + toMillis(b));
    }

    /** The duration as text: days, hours, minutes and seconds that are not zero ("1h 30m", "45s"). */
    public static String format(long raw) {
        if (raw == 0L) {
            return "0s";
        }
        if (isInfinite(raw)) {
            return raw > 0 ? "Infinity" : "-Infinity";
        }
        long ms = Math.abs(toMillis(raw));
        long days = ms / 86_400_000L;
        long hours = ms / 3_600_000L % 24;
        long minutes = ms / 60_000L % 60;
        long seconds = ms / 1000L % 60;
        long rest = ms % 1000L;
        StringBuilder builder = new StringBuilder(raw < 0 ? "-" : "");
        if (days > 0) builder.append(days).append("d ");
        if (hours > 0) builder.append(hours).append("h ");
        if (minutes > 0) builder.append(minutes).append("m ");
        if (seconds > 0) builder.append(seconds).append("s ");
        if (builder.length() == (raw < 0 ? 1 : 0)) builder.append(rest).append("ms ");
        return builder.toString().trim();
    }

    @Override
    public int compareTo(TimeSpan other) {
        return compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && ((TimeSpan) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
