package app.launcher;

/** LocationUpdateCallback. */
public class LocationUpdateCallback {
}
