package app.launcher;

/** UserProfileInfo. */
public class UserProfileInfo {
}
