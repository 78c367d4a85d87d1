package app.launcher;

public class ClockDefaults {
    public static int defaultStyle;
}
