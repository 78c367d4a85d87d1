package dralalio.launcher.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.ClassKey;
import app.launcher.Gestures;
import app.launcher.PackageFetcher;
import app.launcher.WeatherRepository;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.backend.categories.model.AppCategorization;
import dralalio.launcher.util.exception.HttpException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The clock's weather and what the backend knows of apps, through the app's own clients and the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class WeatherAndAppCategoriesTest {
    private Application app;
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HostBackend.start(app);
        HostBackend.setDeviceId(app, "ana-phone");
        // the place the user entered for the weather: Berlin
        graph(SharedPreferences.class).edit()
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 52.5f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 13.4f)
                .commit();
    }

    @After
    public void stopBackend() {
        server.close();
    }

    @Test
    public void theWeatherIsTheForecastOfTheNearestPlaceAndIsKept() throws Exception {
        HostBackend.signIn(app, server, "ana@example.org");
        long before = System.currentTimeMillis();
        // the weather shown now is the forecast's at the app's clock: it follows the replacement's clock here
        SystemClock.setCurrentTimeMillis(before);

        WeatherRepository weather = showWeather();
        HostDevice.idleUntil(() -> weather.getNextRefreshTime() > before + 60_000 && weather.getExpiry() != null, 10_000);

        assertTrue(weather.getNextRefreshTime() > before + 60_000);
        assertNotNull(weather.getExpiry());
        File kept = new File(app.getCacheDir(), "weather2");
        assertTrue(new String(java.nio.file.Files.readAllBytes(kept.toPath())).contains("\"place\":\"Berlin\""));
    }

    @Test
    public void withoutAnAccountThereIsNoWeather() throws Exception {
        WeatherRepository weather = showWeather();
        HostDevice.idleUntil(() -> weather.getRefreshJob() != null && weather.getRefreshJob().isCompleted(), 10_000);

        assertTrue(weather.getRefreshJob().isCompleted());
        // A failed refresh is tried again after the refresh interval.
        assertTrue(weather.getNextRefreshTime() > System.currentTimeMillis());
        assertFalse(new File(app.getCacheDir(), "weather2").exists());
    }

    @Test
    public void anAppsCategoryAndTheAppsLikeIt() throws Exception {
        AppCategorization firefox = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> graph(PackageFetcher.class).fetchAppInfo("org.mozilla.firefox", c));

        assertEquals("BROWSER", firefox.getCategory());
        assertTrue(firefox.getSimilarApps().contains("com.brave.browser"));
        assertFalse(firefox.getFallbackApps().contains("org.mozilla.firefox"));
    }

    @Test
    public void anUnknownPackageIsNotFound() {
        HttpException notFound = assertThrows(HttpException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, c) -> graph(PackageFetcher.class).fetchAppInfo("org.example.unknown", c)));

        assertEquals(404, notFound.statusCode);
    }

    /** The clock's weather as the widget controller starts it once weather is shown: the repository refreshes at once. */
    private WeatherRepository showWeather() {
        Gestures parts = graph(Gestures.class);
        return new WeatherRepository(parts.context, parts.scope, parts.prefs, parts.weatherSource, parts.provider,
                parts.locationRequester, parts.dispatcher, parts.timeProvider, parts.remoteFetcher, parts.settings,
                parts.geocoder, parts.locationProvider, parts.fallbackSource, parts.remoteConfig);
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
