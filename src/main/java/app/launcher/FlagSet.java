package app.launcher;

public final class FlagSet {
    public boolean checked;
    public boolean enabled;
    public int mode;
    public boolean visible;
    public long flags;

    /** Sets (or clears) the flag bits; returns whether they changed. */
    public final boolean setFlag(boolean set, long mask) {
        long updated = set ? (flags | mask) : (flags & ~mask);
        boolean changed = updated != flags;
        flags = updated;
        return changed;
    }

    /** Whether the flag bits are still to be shown (none of them was marked shown). */
    public final boolean shouldShowFlag(long mask) {
        return (flags & mask) == 0L;
    }
}
