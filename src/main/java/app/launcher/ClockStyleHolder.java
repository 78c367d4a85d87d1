package app.launcher;

public class ClockStyleHolder {
    public static ClockStyleHolderCompanion Companion;
}
