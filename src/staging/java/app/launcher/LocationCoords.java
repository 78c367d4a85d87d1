package app.launcher;

/** LocationCoords. */
public class LocationCoords {
}
