package app.launcher;

/** The feature switchboard seen by the weather (whether the remote state allows the feature). */
public interface ReminderManager extends Dock {
}
