package dralalio.launcher.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.BackendAddressKt;
import app.launcher.ClassKey;
import app.launcher.CreateInviteTaskKt;
import app.launcher.DockImpl;
import app.launcher.FontState;
import app.launcher.InviteClient;
import app.launcher.InviteCredentials;
import app.launcher.IoDispatcher;
import app.launcher.Launcher;
import app.launcher.LicenseType;
import app.launcher.PurchasePriceCache;
import app.launcher.RewardAcceptanceKt;
import app.launcher.SendPurchaseRequestKt;
import app.launcher.SendVerifyEmailTask;
import app.launcher.UserDataRefreshKt;
import app.launcher.WebShopPrices;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.invite.RewardAcceptException;
import dralalio.launcher.niagarald.UserDataManager;
import dralalio.launcher.util.exception.HttpException;
import dralalio.launcher.util.exception.ServerUnreachableException;
import dralalio.launcher.util.exception.VeException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The web shop's prices and checkout, rewards, e-mail verification and the account's refresh, through the app's own
 * clients and the backend's replacement. Billing answers unpaid throughout: none of them makes the app Pro.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAndAccountClientsTest {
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
    public void thePricesAreTheBackendsForTheCountryOfTheSim() throws Exception {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("in");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> graph(PurchasePriceCache.class).sync("11.sub.pro.yearly", c));

        PurchaseOffer yearly = graph(WebShopPrices.class).getPrices().get(LicenseType.YEARLY);
        assertEquals(399L, yearly.price);
        assertEquals(Long.valueOf(999L), yearly.alternativePrice);
        assertEquals("P7D", yearly.freeTrial);
        assertEquals(FontState.NOT_PAID, graph(DockImpl.class).getFontState());
    }

    @Test
    public void withoutTheBackendsAddressThePricesCannotBeSynced() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(BackendAddressKt.BACKEND_ADDRESS_KEY).commit();

        assertThrows(ServerUnreachableException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> graph(PurchasePriceCache.class).sync("11.sub.pro.yearly", c)));
    }

    @Test
    public void aCheckoutIsOpenedForTheSignedInAccount() throws Exception {
        InviteCredentials account = HostBackend.signIn(app, server, "ana@example.org");

        String url = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                SendPurchaseRequestKt.SendPurchaseRequest(graph(IoDispatcher.class), LicenseType.LIFETIME, account));

        List<Map<String, Object>> checkouts = server.checkouts();
        assertEquals(1, checkouts.size());
        assertEquals("LIFETIME", checkouts.get(0).get("licenseType"));
        assertEquals("open", checkouts.get(0).get("status"));
        assertTrue(url, url.startsWith(server.address()) && url.endsWith((String) checkouts.get(0).get("id")));
        assertEquals(FontState.NOT_PAID, graph(DockImpl.class).getFontState());
    }

    @Test
    public void noCheckoutWithoutAnAccount() {
        HttpException refused = assertThrows(HttpException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                SendPurchaseRequestKt.SendPurchaseRequest(graph(IoDispatcher.class), LicenseType.YEARLY, null)));

        assertEquals(401, refused.statusCode);
        assertTrue(server.checkouts().isEmpty());
    }

    @Test
    public void theInvitersRewardsAreAcceptedAndRecordedWithoutMakingThemPro() throws Exception {
        InviteCredentials ana = HostBackend.signIn(app, server, "ana@example.org");
        String link = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CreateInviteTaskKt.CreateInviteTask(graph(InviteClient.class), ana, c));
        String code = Uri.parse("?" + Uri.parse(link).getQueryParameter("referrer")).getQueryParameter("invite");
        HostBackend.signOut();
        HostBackend.setDeviceId(app, "ben-phone");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> graph(InviteClient.class).submitInvite(null, code, c));
        HostBackend.setDeviceId(app, "ana-phone");
        InviteCredentials signedIn = HostBackend.signIn(app, server, "ana@example.org");
        assertFalse(signedIn.getProStatus().isPro);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RewardAcceptanceKt.acceptRewards(graph(Launcher.class), signedIn, c));

        InviteCredentials refreshed = graph(UserDataManager.class).getCurrentUser();
        assertEquals(signedIn.id, refreshed.id);
        assertEquals(30, server.rewardDays("ana@example.org"));
        assertFalse(refreshed.getProStatus().isPro);
    }

    @Test
    public void rewardsOfAnAccountTheBackendDoesNotKnowAreRefused() {
        InviteCredentials stranger = new InviteCredentials("nobody", "nobody@example.org", "not-a-token", null, null);

        RewardAcceptException refused = assertThrows(RewardAcceptException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RewardAcceptanceKt.acceptRewards(graph(Launcher.class), stranger, c)));

        assertEquals(401, ((HttpException) refused.getCause()).statusCode);
    }

    @Test
    public void theVerificationMailIsAskedForTheAddress() throws Exception {
        SendVerifyEmailTask task = new SendVerifyEmailTask(graph(UserDataManager.class), "ana@example.org",
                List.of("product-news"), true);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.invokeSuspend(c));

        List<Map<String, Object>> mails = server.verificationMails();
        assertEquals(1, mails.size());
        assertEquals("ana@example.org", mails.get(0).get("email"));
        assertEquals(List.of("product-news"), mails.get(0).get("tags"));
        assertEquals("ana-phone", mails.get(0).get("did"));
    }

    @Test
    public void anAddressTheBackendRefusesFailsTheVerification() {
        SendVerifyEmailTask task = new SendVerifyEmailTask(graph(UserDataManager.class), "not an address",
                List.of(), false);

        VeException refused = assertThrows(VeException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.invokeSuspend(c)));

        assertEquals(3, refused.code);
        assertTrue(server.verificationMails().isEmpty());
    }

    @Test
    public void theAccountsRefreshCannotReachAnUnsetBackend() {
        HostBackend.signIn(app, server, "ana@example.org");
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(BackendAddressKt.BACKEND_ADDRESS_KEY).commit();
        UserDataManager userData = graph(UserDataManager.class);

        VeException unreachable = assertThrows(VeException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> UserDataRefreshKt.periodicRefresh(userData, c)));

        assertEquals(0, unreachable.code);
        assertEquals("ana@example.org", userData.getCurrentUser().email);
        assertNull(userData.getCurrentUser().getMembershipSource());
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
