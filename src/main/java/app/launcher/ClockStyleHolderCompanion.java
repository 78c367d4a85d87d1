package app.launcher;

/** ClockStyleHolderCompanion. */
public class ClockStyleHolderCompanion {
}
