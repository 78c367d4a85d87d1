package app.launcher

import android.location.Location

/** A place weather is fetched for: its coordinates and, once reverse-geocoded, its name. */
data class GeocoderLocation(val latitude: Double, val longitude: Double, val name: String? = null) {
    constructor(location: Location) : this(location.latitude, location.longitude)
    constructor(point: GeoPoint) : this(point.latitude.toDouble(), point.longitude.toDouble())
}
