package app.launcher;

/** The part of a notification action shown under its title (the action item of a notification). */
public interface ActionSubtitle {
}
