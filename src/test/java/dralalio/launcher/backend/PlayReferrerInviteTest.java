package dralalio.launcher.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.launcher.ClassKey;
import app.launcher.CreateInviteTaskKt;
import app.launcher.InviteClient;
import app.launcher.InviteCredentials;
import app.launcher.RemoteConfig;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

/** The Play Store's install referrer of an app installed from an invite link carries the invite to the new phone. */
@RunWith(RobolectricTestRunner.class)
public class PlayReferrerInviteTest {
    private Application app;
    private BackendServer server;
    private InviteClient invites;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HostBackend.start(app);
        invites = graph(InviteClient.class);
        graph(RemoteConfig.class).update(Map.of("allow_accepting_invites", true));
    }

    @After
    public void stopBackend() {
        server.close();
    }

    @Test
    public void aPhoneInstalledFromAnInviteLinkTakesTheInviteFromThePlayStoresReferrer() throws Exception {
        HostBackend.setDeviceId(app, "inviter-phone");
        InviteCredentials inviter = HostBackend.signIn(app, server, "ana@example.org");
        String link = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CreateInviteTaskKt.CreateInviteTask(invites, inviter, c));
        HostBackend.signOut();
        String referrer = Uri.parse(link).getQueryParameter("referrer");

        HostBackend.setDeviceId(app, "friend-phone");

        assertEquals(Uri.parse("?" + referrer).getQueryParameter("invite"), resolveInviteCode(referrer));
    }

    @Test
    public void anUnknownCodeInTheReferrerIsStoredAsCheckedWithoutAUsableCode() throws Exception {
        assertNull(resolveInviteCode("invite=NOSUCHCODE"));
        assertEquals("", invites.getPrefs().getString("dralalio.launcher.key.PENDING_INVITE_CODE", null));
    }

    /** The invite code the app takes from the Play Store's install referrer; null when none is usable. */
    private String resolveInviteCode(String referrer) throws InterruptedException {
        installPlayStore(referrer);
        CompletableFuture<String> code = FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, c) -> invites.resolveInviteCode(c));
        HostDevice.idleUntil(code::isDone, 10_000);
        return code.getNow(null);
    }

    /** The Play Store of the phone, whose install referrer service answers with the link's referrer. */
    private void installPlayStore(String referrer) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 83_000_000;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        packages.installPackage(store);
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                details.putLong("install_begin_timestamp_seconds", System.currentTimeMillis() / 1000);
                return details;
            }
        });
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
