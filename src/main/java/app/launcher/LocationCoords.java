package app.launcher;

/** Coordinates typed by the user: latitude and longitude in degrees. */
public class LocationCoords {
    public final float latitude;
    public final float longitude;

    public LocationCoords(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + " " + longitude;
    }
}
