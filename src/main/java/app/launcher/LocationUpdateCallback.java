package app.launcher;

public class LocationUpdateCallback {
}
