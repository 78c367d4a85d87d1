package app.launcher;

/** The user profiles of the device as icon loading and the apps callback see them (ProfileManager is the one implementation). */
public interface ProfileHost extends ShortcutOwner {
}
