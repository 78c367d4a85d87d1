package app.launcher;

/** Looks up user profiles (the profile manager is one). */
public interface UserLookup {
}
