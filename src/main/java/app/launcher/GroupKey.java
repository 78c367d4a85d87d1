package app.launcher;

/** The group key that NotificationGroupCard passes along (it uses no members of it). */
public interface GroupKey {
}
