package app.launcher;

public class ChannelSentinels {
    public static Object NO_VALUE;
}
