package app.launcher;

/** UserProfileManager. */
public class UserProfileManager {
}
