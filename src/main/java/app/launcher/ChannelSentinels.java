package app.launcher;

/** ChannelSentinels. */
public class ChannelSentinels {
    // app/launcher/DialogActionLambda.java:433  if (first != ChannelSentinels.NO_VALUE) {
    public static Object NO_VALUE;
}
