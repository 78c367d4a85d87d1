package app.launcher;

/** Answers questions about the user profiles (personal, work) of the device. */
public interface ProfileHelper {
}
