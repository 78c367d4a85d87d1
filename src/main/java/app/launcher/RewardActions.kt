package app.launcher

import dralalio.launcher.R

/**
 * The dialog of a reward accepted by the account ([credentials], null when not signed in): what the invitee gets.
 * [kind] is the dialog's number in the purchase view model.
 */
class RewardActions(
    private val viewModel: PurchaseViewModel,
    private val kind: Int,
    private val credentials: InviteCredentials?,
) : (DialogScope) -> Unit {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.invite_dialog_invitee_reward_title))
        dialog.setMessage(context.getString(R.string.invite_dialog_invitee_reward_description,
            koinInstance().get<InviteAcceptor2>().getRewardText()))
        credentials?.email?.let { dialog.setHelpNote(it, null) }
        dialog.setButton(context.getText(R.string.button_okay), null)
    }
}
