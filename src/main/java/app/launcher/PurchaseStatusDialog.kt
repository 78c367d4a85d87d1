package app.launcher

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import kotlin.Result

/**
 * The dialog of the user's membership: where it comes from (an organization), the store's page to manage a
 * subscription, and the note that an e-mail address is missing. [kind] is the dialog's number in the view model.
 */
class PurchaseStatusDialog(
    private val credentials: InviteCredentials?,
    private val subscriptionType: SubscriptionType,
    private val purchases: Result<Collection<ContinuationOwner>>,
    private val viewModel: PurchaseViewModel,
    private val activity: HostActivity,
    private val kind: Int,
) : (DialogScope) -> Unit {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.manage_membership))
        if (credentials?.membershipSource == MembershipSource.ORGANIZATION) {
            val text = SpannableStringBuilder()
            ContextCompat.getDrawable(context, R.drawable.ic_ip_act_organization)?.let {
                text.appendSpan(CenteredImageSpan(it, 1.8f, true)).append(" ")
            }
            dialog.setMessage(text.append(context.getText(R.string.purchase_member_through_organization)))
        }
        if (subscriptionType.subscription) {
            dialog.addButton(
                context.getText(R.string.purchase_button_manage_on_google_play),
                context.getText(R.string.purchase_button_manage_on_google_play_description),
                { _: Any?, _: Any? -> UrlLauncher.openUrl(activity, PLAY_SUBSCRIPTIONS + context.packageName) },
            )
        }
        if (credentials != null && credentials.email == null) {
            dialog.addButton(
                context.getText(R.string.account_add_email),
                context.getText(R.string.purchase_button_add_email_description),
                null,
            )
        }
    }

    companion object {
        /** The store's page of the user's subscriptions of this app. */
        const val PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions?package="
    }
}
