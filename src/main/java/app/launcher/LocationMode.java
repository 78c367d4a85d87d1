package app.launcher;

/** How the weather's location is found: the device's location (DYNAMIC), or a fixed one the user enters (FIXED). */
public enum LocationMode {
    DYNAMIC,
    FIXED
}
