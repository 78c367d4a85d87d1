package app.launcher;

public abstract class SentinelValues {
    public static final SentinelTwo first;
    public static final SentinelThree second;

    static {
        SentinelTwo sentinelTwo = new SentinelTwo(1);
        first = sentinelTwo;
        SentinelThree sentinelThree = new SentinelThree(2);
        second = sentinelThree;
    }
}
