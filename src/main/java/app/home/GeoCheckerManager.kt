package app.home

/**
 * The country check before a random bonus is claimed. The app has no location lookup of its own,
 * so the result is the setting it is given.
 */
object GeoCheckerManager {
    fun geoCheck(isGeoAllowed: Boolean, onResult: (Boolean) -> Unit) = onResult(isGeoAllowed)
}
