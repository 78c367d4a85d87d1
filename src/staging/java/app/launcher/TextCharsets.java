package app.launcher;

/** TextCharsets. */
public class TextCharsets {
    // app/launcher/AppUtils.java:481  byte[] bytes = signedContent.getBytes(TextCharsets.UTF_8);
    public static Object UTF_8;
}
