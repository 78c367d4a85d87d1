/*
 * Resolves a location for the launcher's weather and walks the user through the dialogs that
 * supply one. resolveLocation reads Clock3.isTimeAutomatic on the io dispatcher. If that is false
 * it shows the location dialog; if true, the single LocationMode from loadCities picks either the
 * coarse-location permission path or the same dialog. Dialog answers lead either to
 * checkLocationPermission and then updateWidget, or to ensureLocation, which gets a place from
 * loadWeather or loadCoordinates. Those two suspend on host.sendAndAwait and return whatever the
 * sent block wrote into a Ref.ObjectRef. parseCoordinates turns typed text into a place, by
 * coordinates or by name.
 */
package app.launcher

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import dralalio.launcher.backend.weather.model.WeatherCondition
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.withContext

/**
 * UI work goes through host: onProductCheck posts an action without waiting, while sendAndAwait
 * suspends until the dialog or block gives a result.
 */
internal class LocationWeatherSource(
    val context: Context,
    val preferences: SharedPreferences,
    private val permissions: AppContext2,
    private val dock: Dock,
    private val productCatalog: ProductCatalog,
    private val launchContext: LaunchContext,
    val host: AppHost,
    private val activityRef: ActivityRef,
    @JvmField val clock: Clock3,
    private val analytics: Analytics3,
    @JvmField val locationFetcher: LocationProvider2,
    val locationProvider: Marker4,
    private val errorHandler: ErrorHandler,
) : WeatherSource {

    companion object {

        /**
         * For example, "52.5 13.4" becomes [52.5, 13.4] and goes to findPlace. "52.5,13.4" has no
         * space, so it fails the first check and is looked up as a place name. Throws
         * CoordinateParseException for empty text or when the name lookup finds nothing.
         */
        suspend fun parseCoordinates(
            source: LocationWeatherSource,
            coordinates: String,
        ): PreferenceKey {
            if (coordinates.isEmpty()) {
                throw CoordinateParseException()
            }
            val coords = run parse@{
                // Do an initial basic check on the coordinates to determine if it is parseable as numbers.
                if (!(coordinates.none(Char::isLetter) && coordinates.contains(" "))) {
                    return@parse null
                }
                // Splitting on both space and comma leaves empty pieces for input like "10, 20";
                // those are dropped before parsing. A piece such as "-" or "1.2.3" makes toFloat
                // throw.
                val coordinatesList = try {
                    coordinates.split(" ", ",")
                        .filter { it.isNotEmpty() }
                        .mapTo(mutableListOf(), String::toFloat)
                } catch (throwable: NumberFormatException) {
                    return@parse null
                }
                // Requires exactly two numbers, latitude first. "95 10" fails the ±90 latitude
                // bound and falls through to the name lookup.
                if (coordinatesList.size != 2 ||
                    abs(coordinatesList[0]) > 90.0 ||
                    abs(coordinatesList[1]) > 180.0
                ) {
                    return@parse null
                }
                LocationCoords(coordinatesList[0], coordinatesList[1])
            }
            if (coords != null) {
                return withContext(AppDispatchers.io) {
                    source.locationProvider.findPlace(coords)
                }
            }
            // Not plain numbers, so look the text up as a place name.
            return withContext(AppDispatchers.io) {
                // Only the first match is used; an empty result list throws.
                source.locationProvider.findPlaces(coordinates).firstOrNull()
            } ?: throw CoordinateParseException()
        }

        /**
         * Parses with the given locale-aware format, so "13,4" is accepted in a comma-decimal
         * locale. Unparseable text or a value outside ±180 gives null.
         */
        fun parseLongitude(
            source: LocationWeatherSource,
            format: NumberFormat,
            longitude: String,
        ): Float? = try {
            format.parse(longitude)?.toFloat()?.takeIf {
                -180f <= it && it <= 180f
            }
        } catch (e: ParseException) {
            // Ignore exception.
            null
        }

        suspend fun resolveLocation(
            source: LocationWeatherSource,
            reference: WeakReference<Any>,
        ) {
            // Only the Boolean from Clock3.isTimeAutomatic decides the branch: false goes to the
            // dialog with openAppSettings false.
            val settingsOpen = withContext(AppDispatchers.io) { Clock3.isTimeAutomatic(source.context) }

            if (!settingsOpen) {
                source.refreshWeather(reference, false)
                return
            }

            // A null mode, or any other mode, ends here without any dialog.
            when (source.loadCities()) {
                LocationMode.DYNAMIC -> {
                    // Passing reload as true makes updateWidget skip BundleSettings.execute.
                    source.checkLocationPermission(reference, true, true)
                }

                LocationMode.FIXED -> source.refreshWeather(reference, true)

                else -> {}
            }
        }
    }

    suspend fun resolveLocation(reference: WeakReference<Any>) = resolveLocation(this, reference)

    /**
     * More than one fetched item fails require with IllegalArgumentException; no items gives null.
     */
    suspend fun loadCities(
    ): LocationMode? = host.fetchItems(LoadCitiesCallback(this, 0)).also {
        require(it.size <= 1)
    }.firstOrNull() as LocationMode?

    /** The app's feature flags (bit 1024: the weather was turned on). */
    val featureFlags: FlagSet get() = koinInstance().get()

    /** The weather the clock shows (the widget controller's, while the weather is on). */
    val weather: WeatherRepository? get() = koinInstance().get<WidgetController>().weatherSession

    /**
     * Loads the weather again now, when it is stale or was forced stale; the prompt to enter the location goes once
     * there is one.
     */
    fun refreshWeather() {
        val weather = weather ?: return
        weather.locationRequester.register(TipKind.ENTER_LOCATION, weather)
        weather.updateIfStale(true, System.currentTimeMillis())
    }

    /** Opens the weather settings: the weather's switch, its location and units. */
    fun refresh() {
        host.onProductCheck(WeatherLocationAction(this, 1))
    }

    /** The launcher's fonts (the weather settings sheet previews the clock in the clock font). */
    val fontManager: FontManager get() = koinInstance().get()

    /** The weather's settings: the saved location and the units. */
    val settings: LocationProvider get() = koinInstance().get()

    /** The weather settings sheet's location row was tapped in [view]: asks how (and where) the location is found. */
    fun chooseLocation(view: View) {
        // The view's context is held only weakly, so the launched coroutine does not keep it alive
        // while dialogs are awaited.
        host.launchSafely { resolveLocation(this@LocationWeatherSource, WeakReference<Any>(view.context)) }
    }

    /** The weather settings sheet's units row was tapped: the choice of metric or imperial units. */
    fun chooseUnits() {
        // Passes the current useMetricUnits value along with this source to the units dialog.
        host.onProductCheck(DialogLambda2(this, settings.useMetricUnits(), 7))
    }

    fun scheduleReload() {
        host.onProductCheck(LoadCitiesCallback(this, 1))
    }

    /**
     * When PlatformException.isExhausted (read on io) is true, the place comes from loadWeather.
     * Otherwise typed coordinates are wrapped in a PreferenceKey with a null second part. If
     * either source returns null, no dialog action is posted.
     */
    override suspend fun ensureLocation(reference: WeakReference<Any>) {
        val weather = if (withContext(AppDispatchers.io) {
                PlatformException.isExhausted()
            }
        ) {
            loadWeather() ?: return
        } else {
            val coords = loadCoordinates() ?: return
            PreferenceKey(coords, null)
        }

        host.onProductCheck(DialogActionLambda(weather, this, reference, 21))
    }

    override suspend fun refreshWeather(reference: WeakReference<Any>, openAppSettings: Boolean) {
        // openAppSettings or BuildVersionCheck.isNewer selects the two-answer dialog. POSITIVE
        // goes to the permission path, with reload equal to openAppSettings. NEGATIVE goes to
        // manual entry.
        if (openAppSettings || BuildVersionCheck.isNewer) {
            val action = host.sendAndAwait(WeatherLocationDialog(4, openAppSettings))
            when (action) {
                DialogResult.POSITIVE -> checkLocationPermission(reference, false, openAppSettings)

                DialogResult.NEGATIVE -> ensureLocation(reference)

                else -> {}
            }
        } else {
            // In the single-step dialog, only POSITIVE continues, to manual entry; any other
            // result does nothing.
            val action = host.sendAndAwait(LocationDialogSteps.step)
            when (action) {
                DialogResult.POSITIVE -> ensureLocation(reference)

                else -> {}
            }
        }
    }

    suspend fun loadWeather(): PreferenceKey? {
        // Starts as null and stays null unless WeatherFetchBlock sets it while it is awaited.
        val result = Ref.ObjectRef<PreferenceKey?>()
        host.sendAndAwait(WeatherFetchBlock(result, 16, this))
        return result.element
    }

    suspend fun loadCoordinates(): LocationCoords? {
        val result = Ref.ObjectRef<LocationCoords?>()
        // Uses the default locale's format so typed coordinates use the user's decimal separator,
        // and passes the stored coordinates along with it.
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        val coordinates = locationProvider.storedCoordinates()
        host.sendAndAwait(SwitchLambda3(coordinates, this, numberFormat, result, 8))
        return result.element
    }

    suspend fun updateWidget(
        reference: WeakReference<Any>,
        backgroundUpdate: Boolean,
        reload: Boolean,
    ) {
        // A reload counts as success without running BundleSettings.execute. Otherwise a false
        // result from it posts the failure step and stops before the widget update.
        val success = if (reload) true else withContext(AppDispatchers.default) { BundleSettings.execute(context) }
        if (!success) {
            host.onProductCheck(WidgetUpdateSteps.failed)
            return
        }
        host.onProductCheck(UpdateWidgetAction(backgroundUpdate, reload, this, reference))
    }

    suspend fun checkLocationPermission(
        reference: WeakReference<Any>,
        backgroundUpdate: Boolean,
        reload: Boolean,
    ) {
        // If requestPermission returns false, nothing further happens on this path.
        if (permissions.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            updateWidget(reference, backgroundUpdate, reload)
        }
    }

    /**
     * Builds thirteen fixed preview entries whose temperatures are stored in Celsius. The first
     * IconLabel argument is always 0L.
     */
    fun createSampleForecasts(): List<IconLabel> {
        val useCelsius = locationProvider.useCelsius()
        return listOf(
            28f to WeatherCondition("clear sky", 800, "01d"),
            12f to WeatherCondition("moderate rain", 501, "10d"),
            12f to WeatherCondition("squalls", 771, "50d"),
            22f to WeatherCondition("clear sky", 800, "01n"),
            26f to WeatherCondition("few clouds", 802, "03d"),
            -2f to WeatherCondition("snow", 601, "13d"),
            17f to WeatherCondition("drizzle", 301, "09d"),
            10f to WeatherCondition("few clouds", 801, "02n"),
            32f to WeatherCondition("thunderstorm", 211, "11n"),
            18f to WeatherCondition("overcast clouds", 803, "04dn"),
            0f to WeatherCondition("sleet", 611, "13d"),
            3f to WeatherCondition("fog", 741, "50d"),
            16f to WeatherCondition("heavy intensity shower rain", 522, "09d"),
        ).map {
            val condition = it.second
            IconLabel(
                0L,
                WeatherFormatter.formatTemperature(
                    if (useCelsius) {
                        it.first
                    } else {
                        // Converts for non-Celsius display: -2 becomes -2 × 9 / 5 + 32 = 28.4, and
                        // 32 becomes 89.6.
                        celsiusToFahrenheit(it.first)
                    }),
                WeatherFormatter.getIconRes(condition))
        }
    }
}

// Degrees Celsius in degrees Fahrenheit.
private fun celsiusToFahrenheit(celsius: Float): Float = celsius * 9f / 5f + 32f
