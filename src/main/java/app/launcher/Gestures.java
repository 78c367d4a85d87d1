package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** What a weather repository is built from (the widget controller makes one while the weather is shown). */
public final class Gestures {
    public final Context context;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    public final WeatherSourceProvider weatherSource;
    public final LocationProvider provider;
    public final LocationRequester locationRequester;
    public final DispatcherProvider dispatcher;
    public final TimeProvider timeProvider;
    public final RemoteFetcher remoteFetcher;
    public final Settings settings;
    public final Geocoder geocoder;
    public final LocationProvider2 locationProvider;
    public final OsmFallbackSource fallbackSource;
    public final RemoteConfig remoteConfig;

    public Gestures(Context context, CoroutineScope scope, SharedPreferences prefs, WeatherSourceProvider weatherSource,
                    LocationProvider provider, LocationRequester locationRequester, DispatcherProvider dispatcher,
                    TimeProvider timeProvider, RemoteFetcher remoteFetcher, Settings settings, Geocoder geocoder,
                    LocationProvider2 locationProvider, OsmFallbackSource fallbackSource, RemoteConfig remoteConfig) {
        this.context = context;
        this.scope = scope;
        this.prefs = prefs;
        this.weatherSource = weatherSource;
        this.provider = provider;
        this.locationRequester = locationRequester;
        this.dispatcher = dispatcher;
        this.timeProvider = timeProvider;
        this.remoteFetcher = remoteFetcher;
        this.settings = settings;
        this.geocoder = geocoder;
        this.locationProvider = locationProvider;
        this.fallbackSource = fallbackSource;
        this.remoteConfig = remoteConfig;
    }
}
