package app.launcher;

public class ClockStyleHolderCompanion {
}
