package app.launcher;

public abstract class SentinelValues {
    public static final SentinelTwo first;
    public static final SentinelThree second;
    /** Given as the executor of a task listener: the listener runs right where the task completes. */
    public static final SentinelTwo firstMarker;

    static {
        SentinelTwo sentinelTwo = new SentinelTwo(1);
        first = sentinelTwo;
        // firstMarker and first are one instance, so an identity check against either name matches
        // both.
        firstMarker = sentinelTwo;
        SentinelThree sentinelThree = new SentinelThree(2);
        second = sentinelThree;
    }
}
