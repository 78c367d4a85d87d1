package app.launcher;

/** The user profiles' serial numbers as the notification code reads them (ProfileManager is the one implementation). */
public interface ProfileSerials {
}
