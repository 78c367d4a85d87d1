package app.launcher;

import java.util.List;

/**
 * Both lookups block the caller, so they belong off the main thread.
 */
public interface Marker4 {
    /** The place at the typed coordinates (its address when one is found). Blocks. */
    PreferenceKey findPlace(LocationCoords coords);

    /** The places whose name matches the text, best first. Blocks. */
    List<PreferenceKey> findPlaces(String text);

    /** The fixed location's coordinates as the user last typed them ("lat long"), or "" when none is set. */
    String storedCoordinates();

    /** Whether temperatures are shown in degrees Celsius. */
    boolean useCelsius();
}
