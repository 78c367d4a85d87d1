package app.launcher;

/** ClockDefaults. */
public class ClockDefaults {
    // app/launcher/FontManager.java:228  int defaultStyle = ClockDefaults.defaultStyle;
    public static int defaultStyle;
}
