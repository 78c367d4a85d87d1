/*
 * Tracks a playback position as a window index, an optional ad period key and a start offset in
 * microseconds. advance remaps the window index after a timeline change. It does this by finding
 * the first period of the old window that still exists in the new timeline. precedes compares the
 * cursor with an event snapshot, first by window, then by position, period index and ad indices.
 */
package app.launcher;

public final class MatchCursor {
    public final TimelineScratch segment;
    public final String key;
    public int position;
    public long offset;
    public MediaPeriodKey parent;
    public boolean ready;
    public boolean exhausted;

    public MatchCursor(TimelineScratch segment, String key, int position, MediaPeriodKey mediaPeriodKey) {
        this.segment = segment;
        this.key = key;
        this.position = position;
        // An offset of -1 means there is no period key, and precedes then returns false for any
        // snapshot that carries a key.
        this.offset = mediaPeriodKey != null ? mediaPeriodKey.positionUs : -1L;
        // parent is kept only for ad periods. advance later requires that period to still exist.
        if (mediaPeriodKey != null && mediaPeriodKey.hasAdGroup()) {
            this.parent = mediaPeriodKey;
        }
    }

    public final boolean advance(MediaTimeline before, MediaTimeline after) {
        int resolved = this.position;
        int windowCount = before.getWindowCount();
        resolve: {
            // The new window is the one that owns the first period of the old window still found
            // by uid in the new timeline. If none of those periods survive, the result is -1.
            if (resolved < windowCount) {
                before.getWindow(resolved, segment.window);
                TimelineWindow window = segment.window;
                for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                    int newPeriodIndex = after.getIndexOfPeriod(before.getUidOfPeriod(periodIndex));
                    if (newPeriodIndex != -1) {
                        resolved = after.getPeriod(newPeriodIndex, segment.period, false).windowIndex;
                        break resolve;
                    }
                }
                resolved = -1;
            } else if (resolved >= after.getWindowCount()) {
                resolved = -1;
            }
        }
        this.position = resolved;
        if (resolved == -1) {
            return false;
        }
        // Even with a valid window, the cursor is invalid once its ad period disappears from the
        // new timeline.
        return this.parent == null || after.getIndexOfPeriod(this.parent.periodUid) != -1;
    }

    public final boolean precedes(EventSnapshot other) {
        // Without a period key, only the window index is compared, and the result is true when the
        // indices differ.
        if (other.periodKey == null) {
            return this.position != other.windowIndex;
        } else if (this.offset == -1) {
            return false;
        } else {
            MediaPeriodKey otherParent = other.periodKey;
            if (otherParent.positionUs > this.offset) {
                return true;
            }
            if (this.parent == null) {
                return false;
            }
            MediaTimeline after = other.timeline;
            int otherPeriod = after.getIndexOfPeriod(otherParent.periodUid);
            int thisPeriod = after.getIndexOfPeriod(this.parent.periodUid);
            // Periods are ordered by their index in the snapshot's timeline. Within the same
            // period, ad group and then ad index decide. For example, other (1,2) against parent
            // (1,1) gives true.
            if (otherParent.positionUs < this.parent.positionUs || otherPeriod < thisPeriod) {
                return false;
            }
            if (otherPeriod > thisPeriod) {
                return true;
            }
            if (otherParent.hasAdGroup()) {
                if (otherParent.adGroupIndex > this.parent.adGroupIndex) {
                    return true;
                }
                return otherParent.adGroupIndex == this.parent.adGroupIndex && otherParent.adIndex > this.parent.adIndex;
            } else if (otherParent.windowSequence == -1 || otherParent.windowSequence > this.parent.adGroupIndex) {
                return true;
            } else {
                return false;
            }
        }
    }
}
