package app.launcher;

/** ClockSessionController's companion object. */
public final class ControllerCompanion {
}
