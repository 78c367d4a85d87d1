package app.launcher;

/** ClockStyleHolder. */
public class ClockStyleHolder {
    // app/launcher/FontManager.java:231  ClockStyleHolderCompanion companion = ClockStyleHolder.Companion;
    public static ClockStyleHolderCompanion Companion;
}
