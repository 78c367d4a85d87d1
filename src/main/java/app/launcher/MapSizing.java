package app.launcher;

/** The initial capacity of a hash map meant to hold a number of entries (Kotlin's mapCapacity). */
public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapSizes.mapCapacity(expectedSize);
    }
}
