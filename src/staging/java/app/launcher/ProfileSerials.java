package app.launcher;

/** ProfileSerials. */
public class ProfileSerials {
}
