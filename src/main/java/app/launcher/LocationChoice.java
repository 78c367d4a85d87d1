package app.launcher;

/** How the weather's location is found: the device's location (FIRST), or a fixed one the user enters (SECOND). */
public enum LocationChoice {
    FIRST,
    SECOND
}
