/*
 * Keeps the launcher's current weather as a Result, loads it from a cache file at start and
 * refreshes it from a remote fetcher as time passes or preferences change. The init block sets a
 * failure result, then initialLoad reads the cache and starts a fetch job. Time ticks go through
 * onTimestamp and updateIfStale into refreshWeather, and its outcome goes to publishWeather.
 * publishWeather stores cachedResult, works out nextRefreshTime from the minutely precipitation
 * and notifies both listeners. cachedResult, expiry, nextRefreshTime, refreshJob and lastLocation
 * are shared by the coroutines in scope and the callbacks.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.PowerManager
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint
import dralalio.launcher.weather.NoWeatherDataException
import dralalio.launcher.weather.location.NoLocationException
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Result

class WeatherRepository(@JvmField val context: Context,
                        private val scope: CoroutineScope, @JvmField val prefs: SharedPreferences,
                        @JvmField val weatherSource: WeatherSourceProvider, @JvmField val provider: LocationProvider,
                        @JvmField val locationRequester: LocationRequester, private val dispatcher: DispatcherProvider,
                        private val timeProvider: TimeProvider, @JvmField val remoteFetcher: RemoteFetcher,
                        private val settings: Settings, @JvmField val geocoder: Geocoder,
                        private val locationProvider: LocationProvider2, private val fallbackSource: OsmFallbackSource,
                        private val remoteConfig: RemoteConfig) : TimeListener, SharedPreferences.OnSharedPreferenceChangeListener, BatchObserver {

    companion object {
        /**
         * refreshWeather matches a locale against these codes by its language alone or by
         * language, underscore and lowercase country, taking the first match. For example, zh-TW
         * has no "zh" entry, so it matches "zh_tw"; a locale with no match gives "en".
         */
        private val LANGUAGE_CODES = arrayOf(
                "af", "al", "ar", "az", "bg", "ca", "cz", "da", "de",
                "el", "en", "es", "eu", "fa", "fi", "fr", "gl", "he",
                "hi", "hr", "hu", "id", "it", "ja", "kr", "la", "lt",
                "mk", "no", "nl", "pl", "pt", "pt_br", "ro", "ru", "se",
                "sk", "sl", "sp", "sr", "sv", "th", "tr", "ua", "uk",
                "vi", "zh_cn", "zh_tw", "zu"
        )
    }

    /**
     * Its key is a time: once a tick passes it, updateIfStale recomputes the label from the cached
     * data without fetching.
     */
    var expiry: IconLabel? = null
    /**
     * Holds the running fetch, so updateIfStale can skip starting another while it is active.
     */
    var refreshJob: Job? = null
    var lastLocation: GeocoderLocation? = null
    var weatherListener: WeatherListener? = null
    /**
     * Zero means any tick at or after the epoch triggers the first refresh.
     */
    var nextRefreshTime: Long = 0L
    var listener: WeatherUpdateListener? = null
    var cachedResult: Result<WeatherData>

    init{
        // Consumers see a failure until the cache or a fetch supplies data.
        cachedResult = Result.failure(NoWeatherDataException("Weather not fetched yet"))
        scope.launch {
            initialLoad(this@WeatherRepository)
        }
        locationRequester.register(TipKind.ENTER_LOCATION, this)
    }

    override fun createTip(requirement: TipKind,
                                   dialogRequest: TipContext): TextHeaderItem {
        // Only the location tip is supported; any other kind throws IllegalArgumentException.
        require(requirement == TipKind.ENTER_LOCATION) { "Failed requirement." }

        // The text, button and tip decoration are the defaults (mask bits 4, 8, 16, 64, 128)
        return DialogFactory.createDialog(dialogRequest.host,
                dialogRequest, R.string.weather_enter_location, null, 0, null,
                R.drawable.ic_ip_act_location, null,
                ForecastAction(4, this), 4 or 8 or 16 or 64 or 128)
    }

    /**
     * The prompt to enter the weather's location was tapped in [view]: the location source asks for the location
     * (the device's, or a place entered by hand) in the repository's scope.
     */
    fun enterLocation(view: android.view.View?) {
        // Returns quietly when the configured source is not location based; the view's context is
        // held weakly and may be null.
        val source = koinInstance().get<WeatherSource>() as? LocationWeatherSource ?: return
        scope.launch { LocationWeatherSource.resolveLocation(source, java.lang.ref.WeakReference<Any>(view?.context)) }
    }

    /**
     * The label check and the refresh check are independent. A refresh starts when time reaches
     * nextRefreshTime, or on force when the data is older than the high-rate interval. For
     * example, data made at 10:00 and forced at 10:20 is past the 15-minute default, so it
     * refreshes even if nextRefreshTime is 11:00.
     */
    fun updateIfStale(force: Boolean, time: Long) {
        if (expiry?.let { time > it.key } == true) {
            val cached = cachedResult.getOrNull()
            expiry = cached?.getCurrentIconLabel(time)
            weatherListener?.dispatchUpdates()
        }

        if (time >= nextRefreshTime || (force && cachedResult.getOrNull()?.run {
                    time > createdTimestamp + (remoteConfig.getLong("weather_refresh_interval_high") ?: (15 * 60 * 1000L))
                } == true)) {
            if (refreshJob?.isActive != true) {
                refreshJob?.cancel()
                refreshJob = scope.launch {
                    // runCatching turns any thrown error, such as a missing location, into a
                    // failure that publishWeather stores and then retries on a later tick.
                    publishWeather(runCatching { refreshWeather(this@WeatherRepository) })
                }
            }
        }
    }

    /**
     * A fix from requestSingleUpdate counts only if it is no older than limitTimestamp. Without
     * one, the method makes a timed request with force, unless power saving is on. It returns null
     * when no requester is available.
     */
    suspend fun getLastLocation(context: Context, force: Boolean,
                                        limitTimestamp: Long): Location? {
        val locationRequester = withContext(Dispatchers.IO) {
            locationRequester.getLocationRequester(context)
        } ?: return null

        var location: Location? = null

        try {
            location = locationProvider.requestSingleUpdate(locationRequester).takeIf {
                it.time >= limitTimestamp
            }
        } catch (_: NoLocationException) {
            // Falls back to a fresh location request below
        }

        if (location != null) return location

        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?

        if (powerManager?.isPowerSaveMode == true) return null

        try {
            location = locationProvider.getLocationWithTimeout(locationRequester, force).takeIf {
                it.time >= limitTimestamp
            }
        } catch (_: NoLocationException) {
            // No location available
        }

        return location
    }

    /**
     * Returns a new Location only when the last check is at least 2 hours old and a fresh fix lies
     * 5 km or more from lastLocation; null means keep the saved location. A stored time in the
     * future counts as 0. Example: last check 3 hours ago is stale and under 24 hours, so force is
     * true and fixes older than 2 hours are rejected.
     */
    private suspend fun resolveLocation(lastLocation: GeocoderLocation): Location? {
        val now = System.currentTimeMillis()
        val timestamp = provider.preferences.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L).let {
            if (it < now) it else 0L
        }
        val timeSinceTimestamp = now - timestamp

        val isLocationStale = timeSinceTimestamp >= 2 * 60 * 60 * 1000L

        if (!isLocationStale) return null

        val isLocationRecent = timeSinceTimestamp < 24 * 60 * 60 * 1000L
        val limitTimestamp = now - 2 * 60 * 60 * 1000L

        val location = getLastLocation(context, isLocationRecent, limitTimestamp) ?: run {
            // With no fix, a location last checked over 14 days ago (and checked at all) is
            // cleared, unless power saving is on.
            if (timeSinceTimestamp > 14 * 24 * 60 * 60 * 1000L && timestamp != 0L) {
                val powerManager = context.getSystemService(
                        Context.POWER_SERVICE) as PowerManager?
                if (powerManager?.isPowerSaveMode != true) {
                    provider.clearLocation()
                }
            }

            return null
        }

        // A fix older than the last check brings no news.
        if (location.time < timestamp) return null

        val distanceResults = FloatArray(1)

        Location.distanceBetween(lastLocation.latitude, lastLocation.longitude,
                location.latitude, location.longitude, distanceResults)

        // Only a move of at least 5 km counts as a new location
        if (distanceResults[0] >= 5000f) {
            return location
        }
        // After a small move the check time is recorded, so the next 2 hours skip location work.
        prefs.edit {
            putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", now)
        }

        return null
    }

    /**
     * Consumers see the failure at once; the cache file is deleted afterwards in scope.
     */
    fun invalidateWeather() {
        publishWeather(Result.failure(NoWeatherDataException("Cache cleared")))

        scope.launch {
            clearWeatherCache(this@WeatherRepository)
        }
    }

    /**
     * A failure sets nextRefreshTime to now, so the next tick retries. Data is rainy-mixed when
     * 10% to 90% of its minutes have precipitation of at least 0.1; mixed data uses the high-rate
     * interval, anything else the default. Example: 30 of 60 minutes rainy gives 0.5, so 15
     * minutes; 0 of 60 gives 0, so 60 minutes.
     */
    fun publishWeather(result: Result<WeatherData>) {
        cachedResult = result
        val currentTime = System.currentTimeMillis()
        val cached = result.getOrNull()
        nextRefreshTime = if (cached == null) currentTime else {
            @Suppress("UNCHECKED_CAST")
            val minutely = cached.forecast.minutely as List<MinutelyWeatherDataPoint>

            val refreshInterval = if (minutely.isEmpty()) getDefaultRefreshInterval() else {
                val rainyMinutes = minutely.count { it.precipitation >= 0.1f }

                if ((rainyMinutes.toDouble() / minutely.size) in 0.1..0.9) {
                    remoteConfig.getLong("weather_refresh_interval_high") ?: (15 * 60 * 1000L)
                } else {
                    getDefaultRefreshInterval()
                }
            }

            cached.createdTimestamp + refreshInterval
        }
        // The label is recomputed for now before both listeners are told.
        expiry = cached?.getCurrentIconLabel(currentTime)
        weatherListener?.dispatchUpdates()
        listener?.onUpdate()
    }

    override fun shouldShowTip(requirement: TipKind) : Boolean {
        require(requirement == TipKind.ENTER_LOCATION) { "Failed requirement." }

        // The tip shows only while weather is enabled and no location has been saved.
        return provider.isWeatherEnabled && provider.savedLocation == null
    }

    fun getDefaultRefreshInterval() =
            remoteConfig.getLong("weather_refresh_interval_default") ?: (60 * 60 * 1000L)

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?,
                                           key: String?) {
        when (key ?: return) {
            "dralalio.launcher.key.USE_METRIC_UNITS" -> {
                val cached = cachedResult.getOrNull() ?: return
                // A unit change re-wraps the same forecast and timestamp with the new units flag,
                // without fetching; with no data it does nothing.
                publishWeather(Result.success(WeatherData(cached.forecast, cached.createdTimestamp,
                        provider.useMetricUnits())))
            }
            "dralalio.launcher.key.WEATHER_LOCATION_LONG" -> {
                // Weather is dropped unless the saved location equals the one last fetched for,
                // and the location tip is registered again.
                if (lastLocation == null || provider.savedLocation != lastLocation) {
                    invalidateWeather()

                    locationRequester.register(TipKind.ENTER_LOCATION, this)
                }
            }
            "dralalio.launcher.key.WEATHER_LANGUAGE" -> {
                // Removing the language is ignored; the next refresh detects it again and saves
                // it.
                if (prefs.contains("dralalio.launcher.key.WEATHER_LANGUAGE")) {
                    invalidateWeather()
                }
            }
        }
    }

    override fun onTimestamp(time: Long) {
        updateIfStale(false, time)
    }

    /**
     * Overwrites the same "weather2" file that clearWeatherCache deletes.
     */
    fun updateWeatherCache(cls: WeatherRepository, content: String) {
        val saveFile = File(cls.context.cacheDir, "weather2")
        saveFile.bufferedWriter().use { it.write(content) }
    }

    /**
     * The cache is read on the io dispatcher. Storing the fetch as refreshJob keeps updateIfStale
     * from starting a second fetch while this one runs.
     */
    private suspend fun initialLoad(wm: WeatherRepository) {
        withContext(wm.dispatcher.io()) {
            initCache(wm)
        }?.run {
            wm.cachedResult = this@run
            wm.expiry = this@run.getOrNull()?.getCurrentIconLabel(wm.timeProvider.currentTime)
            wm.weatherListener?.dispatchUpdates()
        }

        wm.refreshJob = wm.scope.launch {
            WeatherCacheFetcher(wm).fetch()
        }
    }

    // Forgets the cached weather (the file the last answer was kept in).
    private suspend fun clearWeatherCache(wm: WeatherRepository) {
        withContext(wm.dispatcher.io()) {
            File(wm.context.cacheDir, "weather2").delete()
        }
    }

    // The weather kept from the last answer when it is less than 12 hours old, else why there is none.
    private suspend fun initCache(wm: WeatherRepository): Result<WeatherData> = coroutineScope {
        // If ResultErrors.exceptionOrNull finds an error in the loader's value, the result is a
        // failure; otherwise the value is cast to WeatherData.
        val cached = (CachedWeatherLoader(wm, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        ResultErrors.exceptionOrNull(cached)?.let { Result.failure<WeatherData>(it) } ?: Result.success(cached as WeatherData)
    }

    /** Tells when the device is connected again (a refresh that found no server waits for it). */
    val connectivityMonitor: ConnectivityNetworkMonitor get() = koinInstance().get()

    /**
     * Throws NoWeatherDataException when no location is saved. A location is looked up only in
     * dynamic mode; otherwise the saved one is used. When a move was found, the fetched location
     * is reverse geocoded and saved. lastLocation is set first, so if the saved location then
     * equals it, onSharedPreferenceChanged keeps the fresh weather.
     */
    suspend fun refreshWeather(wm: WeatherRepository): WeatherData {
        val saved = wm.provider.savedLocation ?: run {
            throw NoWeatherDataException("location missing")
        }

        val location = if (!wm.provider.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) null
        else wm.resolveLocation(GeocoderLocation(saved))

        val lastLocation = location?.let {
            GeocoderLocation(location)
        }

        val geocoderLocation = lastLocation ?: GeocoderLocation(saved)

        // A detected language is stored, so later refreshes skip detection.
        val language = wm.provider.preferences.getString("dralalio.launcher.key.WEATHER_LANGUAGE", null) ?: run {
            val configuration = wm.provider.context.resources.configuration

            val locales = if (DeviceProperties.useLocaleList) {
                // An empty locale list falls back to English.
                List(configuration.locales.size()) { configuration.locales[it] }.ifEmpty {
                    listOf(Locale.ENGLISH)
                }
            } else {
                listOf(configuration.locale)
            }

            val detected = locales.firstNotNullOfOrNull { locale ->
                LANGUAGE_CODES.find {
                    it == locale.language || it == locale.language +
                            "_" + locale.country.lowercase()
                }
            } ?: "en"

            wm.provider.preferences.edit {
                putString("dralalio.launcher.key.WEATHER_LANGUAGE", detected)
            }
            detected
        }

        val weather = withContext(Dispatchers.IO) {
            wm.remoteFetcher.fetchWeather(wm, wm.provider, geocoderLocation, language)
        }

        wm.lastLocation = geocoderLocation

        // Without a move there is nothing new to reverse geocode or save.
        if (lastLocation == null) return weather

        val resolved = withContext(Dispatchers.IO) {
            wm.geocoder.reverseGeocode(geocoderLocation)
        }
        wm.provider.saveLocation(resolved, true)

        return weather
    }

}
