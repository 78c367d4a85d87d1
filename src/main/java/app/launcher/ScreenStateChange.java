package app.launcher;

/** A change of the screen state: the new state (by ordinal) and when it happened (wall clock and realtime). */
public final class ScreenStateChange {
    public final int state;
    public final long wallClockMillis;
    public final long elapsedRealtimeMillis;

    public ScreenStateChange(int state, long wallClockMillis, long elapsedRealtimeMillis) {
        this.state = state;
        this.wallClockMillis = wallClockMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    /** Tells a session listener about the change. */
    public void dispatchTo(Object listener) {
        if (listener instanceof SessionListener) {
            ((SessionListener) listener).onScreenStateChanged(ScreenState.values()[state], wallClockMillis, elapsedRealtimeMillis);
        }
    }
}
