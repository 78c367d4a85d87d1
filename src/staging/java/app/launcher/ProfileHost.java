package app.launcher;

/** ProfileHost. */
public class ProfileHost {
    // implemented by: IconLoader.kt
}
