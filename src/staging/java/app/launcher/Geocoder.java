package app.launcher;

/** Finds the place of a location (and locations of a place name). */
public interface Geocoder {
}
