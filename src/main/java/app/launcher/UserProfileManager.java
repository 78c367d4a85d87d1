package app.launcher;

public class UserProfileManager {
}
