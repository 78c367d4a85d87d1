package dralalio.launcher.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.ClassKey;
import app.launcher.CustomerPortalLoaderKt;
import app.launcher.InviteCredentials;
import app.launcher.IoDispatcher;
import app.launcher.UsageAnalyticsPrefs;
import backend.BackendServer;
import common.CollectionHandler;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.util.exception.HttpException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The app's backend clients in the graph, through the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class BackendClientsTest {
    private Application app;
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HostBackend.start(app);
        HostBackend.setDeviceId(app, "ana-phone");
    }

    @After
    public void stopBackend() {
        server.close();
    }

    @Test
    public void theCustomerPortalOpensForTheSignedInAccount() throws Exception {
        InviteCredentials account = HostBackend.signIn(app, server, "ana@example.org");

        CustomerPortalResponse portal = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CustomerPortalLoaderKt.loadCustomerPortal(graph(IoDispatcher.class), account, c));

        assertTrue(portal.url, portal.url.startsWith(server.address()));
    }

    @Test
    public void theWallpaperManifestListsTheCollections() throws Exception {
        WallpaperCollectionManifest manifest = graph(CollectionHandler.class).getManifest();

        assertFalse(manifest.items.isEmpty());
        assertTrue(manifest.baseUrl.startsWith(server.address()));
    }

    @Test
    public void aTakeoutWithoutUploadedUsageDataIsRefused() {
        UsageAnalyticsPrefs usage = graph(UsageAnalyticsPrefs.class);

        HttpException refused = assertThrows(HttpException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> usage.requestTakeout(c)));

        assertEquals(404, refused.statusCode);
        assertEquals("USAGE_DATA_NOT_FOUND", refused.getErrorMessage());
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
