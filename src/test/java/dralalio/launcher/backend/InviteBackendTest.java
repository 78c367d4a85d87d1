package dralalio.launcher.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.ClassKey;
import app.launcher.CreateInviteTaskKt;
import app.launcher.InviteClient;
import app.launcher.InviteCredentials;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.invite.InviteAcceptException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Invites through the app's invite client and the backend's replacement: created, checked, accepted, refused. */
@RunWith(RobolectricTestRunner.class)
public class InviteBackendTest {
    private Application app;
    private BackendServer server;
    private InviteClient invites;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HostBackend.start(app);
        invites = (InviteClient) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(InviteClient.class), null);
    }

    @After
    public void stopBackend() {
        server.close();
    }

    @Test
    public void anInviteCreatedOnOnePhoneIsCheckedAndAcceptedOnAnother() throws Exception {
        String code = createInvite("inviter-phone", "ana@example.org");

        HostBackend.setDeviceId(app, "friend-phone");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> invites.verifyInviteCode(null, code, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> invites.submitInvite(null, code, c));

        assertEquals(InviteAcceptException.Reason.ALREADY_ACCEPTED, checkFails(code).reason);
    }

    @Test
    public void anUnknownCodeIsNotFound() {
        HostBackend.setDeviceId(app, "friend-phone");

        assertEquals(InviteAcceptException.Reason.CODE_NOT_FOUND, checkFails("NOSUCHCODE").reason);
    }

    @Test
    public void theInviterCannotAcceptTheirOwnInvite() throws Exception {
        String code = createInvite("inviter-phone", "ana@example.org");

        assertEquals(InviteAcceptException.Reason.CANT_INVITE_SELF, checkFails(code).reason);
    }

    /** Signs the person in on the phone and creates an invite; its code, as the shared link's referrer carries it. */
    private String createInvite(String phone, String email) throws Exception {
        HostBackend.setDeviceId(app, phone);
        InviteCredentials account = HostBackend.signIn(app, server, email);
        String link = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CreateInviteTaskKt.CreateInviteTask(invites, account, c));
        HostBackend.signOut();
        String referrer = Uri.parse(link).getQueryParameter("referrer");
        return Uri.parse("?" + referrer).getQueryParameter("invite");
    }

    private InviteAcceptException checkFails(String code) {
        return assertThrows(InviteAcceptException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> invites.verifyInviteCode(null, code, c)));
    }
}
