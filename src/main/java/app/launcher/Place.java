package app.launcher;

import android.location.Address;

/** A point on earth with the address reverse geocoding found for it (null when none was found). */
public final class Place {
    public final GeoPoint point;
    public final Address address;

    public Place(GeoPoint point, Address address) {
        this.point = point;
        this.address = address;
    }

    /** The locality (town) of the address, else its first address line; null when there is no address. */
    public String getName() {
        if (address == null) {
            return null;
        }
        return address.getLocality() != null ? address.getLocality() : address.getAddressLine(0);
    }
}
