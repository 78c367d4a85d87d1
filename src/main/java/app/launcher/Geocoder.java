package app.launcher;

/** Finds the place of a location (and locations of a place name). */
public interface Geocoder {
    /** The place at the location (its point and, when found, its address). Blocks. */
    PreferenceKey reverseGeocode(GeocoderLocation location);
}
