package app.launcher;

/** DisplayFlags. */
public class DisplayFlags {
    // app/launcher/DialogActionLambda.java:164  if (DisplayFlags.useMonospace) {
    public static boolean useMonospace;
}
