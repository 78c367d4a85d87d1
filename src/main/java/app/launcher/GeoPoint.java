package app.launcher;

/** A point on earth (degrees), as the weather stores it. */
public final class GeoPoint {
    public final float latitude;
    public final float longitude;

    public GeoPoint(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoPoint(double latitude, double longitude) {
        this((float) latitude, (float) longitude);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).latitude == latitude && ((GeoPoint) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(latitude) + Float.floatToIntBits(longitude);
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
