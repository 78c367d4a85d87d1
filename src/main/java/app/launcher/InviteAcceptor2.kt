/*
 * Handles invite links and the invite dialog. acceptLink requires a ready billing client and an
 * enabled remote flag, then submits the invite. If that succeeds and the user has no Pro, it saves
 * the link as pending and opens the Pro purchase screen; failures become toasts, error reports or
 * a dialog. acceptInvite turns the user's purchases into a tier and opens the invite dialog for
 * the highest tier. Many constructor collaborators are cast to concrete types where they are used,
 * so a mismatched object throws ClassCastException on that path.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import dralalio.launcher.R
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.niagarald.AccountStore
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.delay
import java.sql.SQLException
import java.util.concurrent.CancellationException
import kotlin.Result
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteAcceptor2(
    val scope: AppHost,
    val inviteRepo: Dialogs,
    private val purchaseSource: CallbackState,
    private val remoteConfig: ConfigSource,
    val errorReporter: ErrorHandler,
    private val context: Context,
    private val subscriptionStore: DialogHelper,
    private val settings: Backgrounds,
    private val billingRepository: PurchaseRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val packageChecker: BoundsReceiver
) {
    companion object {}

    /**
     * A signed-in user is returned at once. Otherwise the verification dialog is shown, and only a
     * POSITIVE answer goes on to verifyEmail; any other answer throws CancellationException
     * instead of returning a failed Result.
     */
    suspend fun getOrVerifyUser(): Result<UserAccount> {
        val user = (purchaseSource as AccountStore).getCurrentUser()
        if (user != null) {
            return Result.success(user)
        }
        val dialogResult = scope.showDialogForResult { emailVerificationDialog() }
        if (dialogResult != DialogResult.POSITIVE) {
            throw CancellationException("User canceled email verification")
        }
        return (subscriptionStore as EmailVerifier).verifyEmail()
    }

    suspend fun acceptInvite() {
        val currentPurchases = try {
            (billingRepository as PurchaseRepository).queryAllPurchases().getOrThrow().map {
                // Product ids have the form <prefix>.<iap|sub>.pro.<...>
                val partsOfPurchase = it.productId.split(".")
                // For example, "app.sub.pro.monthly" splits into four parts with "sub" and "pro",
                // giving PRO_SUBSCRIPTION. "app.iap.pro" has only three parts and gives null. The
                // list keeps nulls for unmatched ids.
                if (partsOfPurchase.size >= 4 && partsOfPurchase[2] == "pro") {
                    if (partsOfPurchase[1] == "iap") {
                        PurchaseTier.PRO_LIFETIME
                    } else if (partsOfPurchase[1] == "sub") {
                        PurchaseTier.PRO_SUBSCRIPTION
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: SQLException) {
            // Only SQLException, including one rethrown by getOrThrow, is caught here; it ends the
            // call without showing a dialog.
            errorReporter.reportError(e)
            return
        }
        // Lifetime outranks subscription. With neither present, showDialog receives null.
        val priorityPurchase = currentPurchases.find { it == PurchaseTier.PRO_LIFETIME }
            ?: currentPurchases.find { it == PurchaseTier.PRO_SUBSCRIPTION }
        (scope as AppHostImpl).runOnMain { showDialog(priorityPurchase) }
    }

    /**
     * The same reward amount, 50, is also passed to InviteAcceptor in showDialog.
     */
    fun getRewardText() = context.getString(
        R.string.invite_reward_placeholder,
        context.formatReward(50)
    )

    fun showToast(@StringRes textId: Int) {
        // Launched without waiting, so callers continue before the toast appears.
        scope.launchSafely { showToastSuspendable(textId) }
    }

    suspend fun acceptLink(link: String?) {
        if (link == null) {
            showToast(R.string.invite_accepting_failed_wrong_link)
            return
        }
        // Everything in this branch needs billing to be ready. Otherwise control falls through to
        // the Play Store check below.
        if ((settings as BillingRepository).billingClient.isReady()) {
            val repository = inviteRepo as InviteClient
            val isFlagEnabled = (repository.remoteConfig as RemoteFlags).getBoolean(
                "allow_accepting_invites"
            )
            // Written as == true, so a null flag counts as disabled.
            if (isFlagEnabled == true) {
                val user = (purchaseSource as AccountStore).getCurrentUser()
                try {
                    // The invite is submitted before the Pro check below, and user may still be
                    // null here.
                    repository.submitInvite(user, link)
                } catch (e: InviteAcceptException) {
                    handleAcceptError(e)
                    return
                }
                // Pro is taken from either the account status or the local purchase state.
                if (user?.proStatus?.isPro == true ||
                    (billingRepository as PurchaseRepository).purchaseState.hasPro
                ) {
                    showToast(R.string.invite_accepting_failed_tried_pro)
                    return
                }
                require(link != "")
                // The link is stored before the purchase screen opens, with a one-second pause in
                // between.
                repository.savePendingInvite(link)
                delay(1000L)
                showPurchasePro()
            } else {
                scope.launchSafely { showInvitesDisabledDialog() }
            }
            // This return keeps the ready-billing path from reaching the Play Store checks.
            return
        }
        // When Play is installed but billing is not ready, an error is reported under the failure
        // title. Without Play, the user gets a toast and an analytics event.
        if (packageChecker.isInstalled("com.android.vending")) {
            (errorReporter as ErrorDialogHandler).reportError(
                IllegalStateException("Billing client not ready but Google Play installed"),
                context.getString(R.string.invite_accepting_failed_title),
            )
        } else {
            showToast(R.string.invite_accepting_failed_no_google_play)
            analyticsTracker.track("invite_failed_no_google_play")
        }
    }

    private fun handleAcceptError(e: InviteAcceptException) {
        // Three reasons map to toasts, BAD_REQUEST_UNKNOWN gets a titled error report, and any
        // other reason is reported without a title.
        when (e.reason) {
            InviteAcceptException.Reason.USER_ALREADY_HAS_PRO -> {
                showToast(R.string.invite_accepting_failed_tried_pro)
            }

            InviteAcceptException.Reason.USER_TRIED_TO_ACCEPT_OWN_INVITE -> {
                showToast(R.string.invite_accepting_failed_self_invite)
            }

            InviteAcceptException.Reason.BAD_REQUEST_WRONG_INVITATION -> {
                showToast(R.string.invite_accepting_failed_wrong_link)
            }

            InviteAcceptException.Reason.BAD_REQUEST_UNKNOWN -> {
                (errorReporter as ErrorDialogHandler).reportError(
                    e,
                    context.getString(R.string.invite_accepting_failed_title)
                )
            }

            else -> {
                errorReporter.reportError(e)
            }
        }
    }

    private fun showPurchasePro() {
        val i = Intent(context, PurchaseProActivity::class.java)
        startActivityCompat(context, i, null)
    }

    /** The signed-in account, after asking for and verifying an e-mail address when nobody is signed in. */
    suspend fun confirmEmail(): InviteCredentials = getOrVerifyUser().getOrThrow() as InviteCredentials

    suspend fun showToastSuspendable(@StringRes textId: Int) {
        // Toast is shown on the main dispatcher, whatever thread the caller is on.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, textId, Toast.LENGTH_LONG).show()
        }
    }

    /** Accepting invites is switched off (remote configuration). */
    suspend fun showInvitesDisabledDialog() {
        // Shows only a title and an OK button with no click listener.
        scope.awaitDialog { dialog: DialogScope ->
            dialog.setTitle(context.getText(R.string.invite_accepting_failed_title))
            dialog.setButton(context.getText(android.R.string.ok), null)
        }
    }

    /** The invite-a-friend dialog (SwitchLambda2 13): the rewards by the user's Pro purchase; Invite shares an invite. */
    fun showDialog(purchase: PurchaseTier?) {
        // Builds a new scope from remoteConfig's coroutine context, moved to the main dispatcher.
        val mainScope = CoroutineScope((remoteConfig as CoroutineScope).coroutineContext + Dispatchers.Main)
        scope.onProductCheck(SwitchLambda2(InviteAcceptor(this, mainScope, 50), 13, purchase))
    }
}
