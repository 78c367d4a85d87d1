package dralalio.launcher.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.launcher.BillingRepository;
import app.launcher.ClassKey;
import app.launcher.DockImpl;
import app.launcher.EntitlementState;
import app.launcher.InviteAcceptor2;
import app.launcher.CreateInviteTaskKt;
import app.launcher.InviteClient;
import app.launcher.InviteCredentials;
import app.launcher.PurchaseProPresenter;
import app.launcher.PurchaseStatus;
import app.launcher.PurchaseViewModel;
import app.launcher.RemoteConfig;
import app.launcher.SendVerifyEmailTask;
import app.launcher.UpgradeProRequiredState;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.UserDataManager;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.settings.SettingsScreensTest;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.BrException;

/**
 * Pro: the purchase screen with the web shop's prices while Play billing does not answer, its checkout, a Play
 * purchase that makes the user Pro, the invites of the community settings, the sign-in by e-mail and the app's links.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProPurchaseTest {
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    private Application context;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        context = RuntimeEnvironment.getApplication();
        server = HostBackend.start(context);
        HostBackend.setDeviceId(context, "ana-phone");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("in");
        HostBackend.signIn(context, server, "ana@example.org");
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        server.close();
    }

    @Test
    public void theClocksProRowShowsTheWebShopsPricesAndLifetimeOpensItsCheckout() throws Exception {
        graph(RemoteConfig.class).update(Map.of("purchase_screen_show_faq", true));
        HomeActivity home = openHome();
        View clockSettings = HostDevice.dialogAfter(clock(home)::performLongClick);
        HostDevice.rowNamed(clockSettings, context.getString(R.string.niagara_pro)).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());

        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        View sheet = openSheet(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View screenArea = (View) sheet.getParent();
        assertEquals("the sheet slid up to rest at the bottom", screenArea.getHeight(), sheet.getY() + sheet.getHeight(), 1f);
        String trial = context.getResources().getQuantityString(R.plurals.purchase_try_for_x_days, 7, 7);
        String yearly = context.getString(R.string.purchase_price_after_trial, trial) + " "
                + context.getString(R.string.purchase_price_per_year, "$3.99")
                + " (" + context.getString(R.string.purchase_price_per_year, "$9.99") + ")";
        assertNotNull(HostDevice.texts(sheet) + " offers " + yearly, HostDevice.findText(sheet, yearly));
        TextView lifetime = HostDevice.findText(sheet, "$19.99 ($49.99)");
        assertNotNull(HostDevice.texts(sheet) + " offers lifetime", lifetime);
        assertTrue(graph(UpgradeProRequiredState.class).isUpgradeRequired());

        RecyclerView list = ((PurchaseProPresenter) screen.overlay).getRecyclerView();
        String question = context.getString(R.string.pro_faq_pro_expensive_question);
        String allFeatures = context.getString(R.string.purchase_pro_button_all_features);
        for (int step = 0; step < 20 && HostDevice.findText(list, allFeatures) == null; step++) {
            list.scrollBy(0, list.getHeight() / 2);
            HostDevice.idleUntil(() -> false, 50);
        }
        assertNotNull(HostDevice.texts(list) + " asks " + question, HostDevice.findText(list, question));
        rowOf(HostDevice.findText(list, allFeatures)).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(context).getNextStartedActivity().getAction());

        lifetime.performClick();
        HostDevice.idleUntil(() -> !server.checkouts().isEmpty(), 5000);
        List<Map<String, Object>> checkouts = server.checkouts();
        assertEquals(1, checkouts.size());
        assertEquals("LIFETIME", checkouts.get(0).get("licenseType"));
        assertEquals("open", checkouts.get(0).get("status"));
        HostDevice.idleUntil(() -> shadowOf(context).peekNextStartedActivity() != null, 3000);
        Intent checkout = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, checkout.getAction());
        assertTrue(checkout.getDataString(), checkout.getDataString().startsWith(server.address())
                && checkout.getDataString().endsWith((String) checkouts.get(0).get("id")));

        // Play billing's failed purchase query is reported, not thrown out of its thread.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(log -> log.throwable instanceof BrException));
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    @Test
    public void aPlayPurchaseOfProMakesTheUserPro() throws Exception {
        HomeActivity home = openHome();
        UpgradeProRequiredState proState = graph(UpgradeProRequiredState.class);

        // neither a purchase of another product nor a state handed in makes the user Pro
        HostPlayStore.reportPurchase("12.iap.icons.pack");
        graph(DockImpl.class).onPurchasesChanged(new EntitlementState(true, false, false, false));
        HostDevice.idleUntil(() -> false, 500);
        assertTrue(proState.isUpgradeRequired());

        HostPlayStore.reportPurchase(HostPlayStore.PRO_LIFETIME);
        HostDevice.idleUntil(() -> !proState.isUpgradeRequired(), 5000);

        assertFalse(proState.isUpgradeRequired());
        View clockSettings = HostDevice.dialogAfter(clock(home)::performLongClick);
        assertNull(HostDevice.rowNamed(clockSettings, context.getString(R.string.niagara_pro)));
        View clockRows = HostDevice.dialogAfter(HostDevice.rowNamed(clockSettings,
                context.getString(R.string.pref_clock))::performClick);
        View styles = HostDevice.dialogAfter(HostDevice.rowNamed(clockRows,
                context.getString(R.string.clock_style_dialog_title))::performClick);
        HostDevice.findText(styles, context.getString(R.string.pirata_one_regular)).performClick();
        HostDevice.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("dralalio.launcher.key.CLOCK_STYLE", 0) == 2, 5000);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(context).getInt("dralalio.launcher.key.CLOCK_STYLE", 0));
    }

    @Test
    public void signedOutTheRefusedCheckoutIsReported() throws Exception {
        HostBackend.signOut();
        graph(PurchaseViewModel.class).openPurchaseScreen(null, PurchaseStatus.FROM_SETTING);
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class,
                shadowOf(context).getNextStartedActivity()).setup().get();
        View sheet = openSheet(screen);

        View error = HostDevice.dialogAfter(HostDevice.findText(sheet, "$19.99 ($49.99)")::performClick);
        assertNotNull(HostDevice.texts(error) + " tells of the error",
                HostDevice.findText(error, context.getString(R.string.error_something_went_wrong)));
        assertTrue(server.checkouts().isEmpty());
    }

    @Test
    public void theLockScreenSwitchsProPromptOpensThePurchaseScreen() throws Exception {
        SettingsActivity settings = SettingsScreensTest.openSettingsFromFab(openHome());
        SettingsScreensTest.row(settings, context.getString(R.string.pref_category_features)).performClick();
        HostDevice.dialogAfter(SettingsScreensTest.row(settings,
                context.getString(R.string.pref_lock_screen_implementation))::performClick);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> shadowOf(context).peekNextStartedActivity() != null, 3000);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aProUsersPurchaseScreenShowsTheMembershipWhoseEmailChangeIsVerified() throws Exception {
        HostPlayStore.makePro();
        graph(PurchaseViewModel.class).openPurchaseScreen(null, PurchaseStatus.FROM_SETTING);
        Intent started = shadowOf(context).getNextStartedActivity();

        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        View membership = HostDevice.dialogAfter(() -> endListAnimation(screen));
        assertNotNull(HostDevice.texts(membership) + " manages the membership",
                HostDevice.findText(membership, context.getString(R.string.manage_membership)));
        TextView changeEmail = HostDevice.rowNamed(membership, context.getString(R.string.account_change_email));
        assertTrue(HostDevice.texts(membership) + " shows the address",
                changeEmail.getText().toString().endsWith("\nana@example.org"));
        assertNotNull(HostDevice.rowNamed(membership, context.getString(R.string.button_help)));

        HostDevice.dialogAfter(changeEmail::performClick);
        AlertDialog emailDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = HostDevice.findEditText(emailDialog.getWindow().getDecorView());
        assertEquals("ana@example.org", field.getText().toString());
        emailDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> false, 300);
        assertTrue(emailDialog.isShowing());
        assertNotNull(HostDevice.findText(emailDialog.getWindow().getDecorView(),
                context.getString(R.string.account_error_same_address)));

        field.setText("ana@example.com");
        View sent = HostDevice.dialogAfter(emailDialog.getButton(AlertDialog.BUTTON_POSITIVE)::performClick);
        assertEquals(1, server.verificationMails().size());
        assertEquals("ana@example.com", server.verificationMails().get(0).get("email"));
        assertNotNull(HostDevice.texts(sent) + " says the mail was sent",
                HostDevice.findText(sent, context.getString(R.string.account_email_sent_dialog_title)));
    }

    @Test
    public void theCommunitysInviteCreatesAnInviteAndSharesItsCode() throws Exception {
        View invite = openInviteDialog();
        String rewardTitle = context.getString(R.string.invite_dialog_invitee_reward_title);
        assertEquals(rewardTitle + "\n" + context.getString(R.string.invite_dialog_invitee_reward_description,
                graph(InviteAcceptor2.class).getRewardText()),
                HostDevice.rowNamed(invite, rewardTitle).getText().toString());

        HostDevice.findText(invite, context.getString(R.string.button_invite)).performClick();
        HostDevice.idleUntil(() -> shadowOf(context).peekNextStartedActivity() != null, 5000);

        List<Map<String, Object>> invites = server.invites();
        assertEquals(1, invites.size());
        assertEquals("ana@example.org", invites.get(0).get("inviter"));
        Intent chooser = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains((String) invites.get(0).get("code")));
    }

    @Test
    public void anInviteTheServerCannotCreateLeavesNoSpinnerShowing() throws Exception {
        View invite = openInviteDialog();
        server.close();

        HostDevice.findText(invite, context.getString(R.string.button_invite)).performClick();
        HostDevice.idleUntil(() -> false, 1000);

        assertTrue(server.invites().isEmpty());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                assertFalse("the spinner shown while the invite was made (a dialog with no text) is gone",
                        HostDevice.texts(dialog.getWindow().getDecorView()).isEmpty());
            }
        }
    }

    @Test
    public void signedOutCancellingTheEmailDialogCreatesNoInvite() throws Exception {
        HostBackend.signOut();
        View invite = openInviteDialog();

        View email = HostDevice.dialogAfter(HostDevice.findText(invite, context.getString(R.string.button_invite))::performClick);
        assertNotNull(HostDevice.texts(email) + " asks for the e-mail",
                HostDevice.findText(email, context.getString(R.string.invite_provide_email)));
        HostDevice.findText(email, context.getString(android.R.string.cancel)).performClick();
        HostDevice.idleUntil(() -> false, 500);

        assertTrue(server.invites().isEmpty());
        assertNull(shadowOf(context).peekNextStartedActivity());
    }

    @Test
    public void signedOutTheInviteAsksForTheAddressAndSendsItTheVerification() throws Exception {
        HostBackend.signOut();
        View invite = openInviteDialog();
        View notice = HostDevice.dialogAfter(HostDevice.findText(invite, context.getString(R.string.button_invite))::performClick);

        HostDevice.dialogAfter(HostDevice.findText(notice, context.getString(android.R.string.ok))::performClick);
        AlertDialog emailDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = HostDevice.findEditText(emailDialog.getWindow().getDecorView());
        emailDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> false, 300);
        assertTrue(emailDialog.isShowing());
        assertTrue(server.verificationMails().isEmpty());

        field.setText("bea@example.org");
        HostDevice.dialogAfter(emailDialog.getButton(AlertDialog.BUTTON_POSITIVE)::performClick);
        assertEquals("bea@example.org", server.verificationMails().get(0).get("email"));
    }

    @Test
    public void theSignInLinkWithTheMailsCodeSignsTheAccountIn() throws Exception {
        HostBackend.signOut();
        String code = sendVerification("bea@example.org");

        openLink("https://app.example/app-link/sign-in?email=bea%40example.org&code=" + code);
        HostDevice.idleUntil(() -> graph(UserDataManager.class).getCurrentUser() != null, 5000);

        assertEquals("bea@example.org", graph(UserDataManager.class).getCurrentUser().email);
    }

    @Test
    public void aSignInLinkWithAnotherCodeShowsAnErrorAndNobodyIsSignedIn() throws Exception {
        HostBackend.signOut();
        sendVerification("bea@example.org");

        openLink("https://app.example/app-link/sign-in?email=bea%40example.org&code=wrong");
        // the first start's background prompt shows too, before or after the error's dialog (once the backend answered)
        String wrong = context.getString(R.string.error_something_went_wrong);
        HostDevice.idleUntil(() -> aShownDialogTells(wrong), 5000);

        assertTrue("a dialog tells of the error", aShownDialogTells(wrong));
        assertNull(graph(UserDataManager.class).getCurrentUser());
    }

    @Test
    public void anInviteLinkOfAnotherAccountIsAccepted() throws Exception {
        InviteCredentials inviter = graph(UserDataManager.class).getCurrentUser();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CreateInviteTaskKt.CreateInviteTask(graph(InviteClient.class), inviter, c));
        String code = (String) server.invites().get(0).get("code");
        HostBackend.signOut();
        HostBackend.setDeviceId(context, "bea-phone");
        allowAcceptingInvites();

        openLink("https://get.app.example/" + code.toLowerCase());
        HostDevice.idleUntil(() -> !server.acceptedInvites().isEmpty(), 5000);

        assertEquals(code, server.acceptedInvites().get("device:bea-phone"));
    }

    @Test
    public void anInviteLinkOfAnUnknownCodeOrOfTheOwnInviteShowsWhyItIsRefused() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CreateInviteTaskKt.CreateInviteTask(
                graph(InviteClient.class), graph(UserDataManager.class).getCurrentUser(), c));
        allowAcceptingInvites();

        // a link with no code is the wrong link, and the launcher keeps running
        openLink("https://get.app.example/");
        String wrongLink = context.getString(R.string.invite_accepting_failed_wrong_link);
        HostDevice.idleUntil(() -> wrongLink.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(wrongLink, ShadowToast.getTextOfLatestToast());
        assertEquals("[]", uncaught.toString());
        ShadowToast.reset();

        openLink("https://get.app.example/nosuchcode");
        HostDevice.idleUntil(() -> wrongLink.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(wrongLink, ShadowToast.getTextOfLatestToast());

        openLink("https://get.app.example/" + server.invites().get(0).get("code"));
        String selfInvite = context.getString(R.string.invite_accepting_failed_self_invite);
        HostDevice.idleUntil(() -> selfInvite.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(selfInvite, ShadowToast.getTextOfLatestToast());
        assertTrue(server.acceptedInvites().isEmpty());
    }

    @Test
    public void anInviteLinkWhileTheServerCantBeReachedShowsOneDialogTellingSo() throws Exception {
        allowAcceptingInvites();
        HostBackend.signOut();
        server.close();

        openLink("https://get.app.example/somecode");
        String noServer = context.getString(R.string.error_no_server_connection);
        HostDevice.idleUntil(() -> aShownDialogTells(noServer), 5000);
        HostDevice.idleUntil(() -> false, 300);
        // the first start's background prompt shows too; the error shows once, and no dialog is left empty
        int telling = 0;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            assertFalse(HostDevice.texts(view).isEmpty());
            if (HostDevice.findText(view, noServer) != null) telling++;
        }
        assertEquals(1, telling);
    }

    @Test
    public void theLinkToProOpensThePurchaseScreen() {
        openLink("niagara://pro");

        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Asks the backend for the address's verification mail, as the e-mail dialog does; the sign-in code it sent. */
    private String sendVerification(String email) throws InterruptedException {
        SendVerifyEmailTask task = new SendVerifyEmailTask(graph(UserDataManager.class), email, List.of(), false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.invokeSuspend(c));
        List<Map<String, Object>> mails = server.verificationMails();
        return (String) mails.get(mails.size() - 1).get("code");
    }

    /** Accepting invites is switched on and the phone's Play billing answers, as a link's acceptance needs. */
    private void allowAcceptingInvites() throws InterruptedException {
        graph(RemoteConfig.class).update(Map.of("allow_accepting_invites", true));
        HostPlayStore.installBillingService(context);
        graph(BillingRepository.class).getBillingClient().connect();
        HostDevice.idleUntil(() -> graph(BillingRepository.class).getBillingClient().isReady(), 5000);
    }

    /** Whether a dialog that is showing has the text. */
    private static boolean aShownDialogTells(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog ->
                dialog.isShowing() && HostDevice.findText(dialog.getWindow().getDecorView(), text) != null);
    }

    /** Android starts the activity whose intent filter takes the link (the launcher's home screen) with it. */
    private void openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = context.getPackageManager().resolveActivity(view, 0);
        assertEquals(HomeActivity.class.getName(), handler.activityInfo.name);
        Robolectric.buildActivity(HomeActivity.class, view.setClassName(context, handler.activityInfo.name)).setup();
        try {
            HostDevice.idleUntil(() -> false, 300);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private View openInviteDialog() throws Exception {
        SettingsActivity settings = SettingsScreensTest.openSettingsFromFab(openHome());
        SettingsScreensTest.row(settings, context.getString(R.string.pref_category_community)).performClick();
        View invite = HostDevice.dialogAfter(() -> {
            try {
                SettingsScreensTest.row(settings, context.getString(R.string.invite_a_friend)).performClick();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotNull(HostDevice.texts(invite) + " shows the invite dialog",
                HostDevice.rowNamed(invite, context.getString(R.string.invite_dialog_share_launcher_title)));
        shadowOf(context).clearNextStartedActivities();
        return invite;
    }

    /** The purchase screen's sheet, once shown. */
    private static View openSheet(PurchaseProActivity screen) throws InterruptedException {
        endListAnimation(screen);
        HostDevice.idleUntil(() -> screen.messageView != null
                && screen.messageView.getContentView().getVisibility() == View.VISIBLE, 3000);
        HostDevice.idleUntil(() -> false, 300);
        return screen.messageView.getContentView();
    }

    /**
     * The screen's list enters with a layout animation, which ends only when frames are drawn; the host draws none, so
     * the test ends it (the screen applies the next purchase state after it).
     */
    private static void endListAnimation(PurchaseProActivity screen) {
        try {
            HostDevice.idleUntil(() -> screen.overlay != null, 3000);
            RecyclerView list = ((PurchaseProPresenter) screen.overlay).getRecyclerView();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            HostDevice.idleUntil(() -> list.getLayoutAnimationListener() != null, 3000);
            list.getLayoutAnimationListener().onAnimationEnd(null);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }


    private static View rowOf(View text) {
        View row = text;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static HomeActivity openHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> false, 300);
        return home;
    }

    private static TextView clock(HomeActivity home) {
        return home.getWindow().getDecorView().findViewById(R.id.clock);
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
