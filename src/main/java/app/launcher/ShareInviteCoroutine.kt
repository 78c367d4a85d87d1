/*
 * Creates an invite code for the confirmed email while a progress dialog is shown, then opens a
 * share chooser with the code in a plain-text message. Invite creation failures go to the error
 * reporter, and the progress dialog is dismissed on every path.
 */
package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.invite.InviteCreateException

suspend fun ShareInviteCoroutine(context: InviteAcceptor2, dialog: DialogBuilder) {
    val email = context.confirmEmail()

    val progress = DialogHelper2.createProgress(context.scope, ProgressStyle.STANDARD)

    try {
        val inviteCode = CreateInviteTask(context.inviteRepo as InviteClient, email)
        // Hides the progress before the chooser opens; the finally block also dismisses it on the
        // failure paths.
        DialogHelper2.dismissDialog(context.scope, progress)

        val shareMessage = dialog.context.getString(R.string.invite_share_message, inviteCode)
        val subject = dialog.context.getString(R.string.invite_a_friend)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TITLE, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        DialogHelper2.startActivity(
            dialog.context,
            Intent.createChooser(shareIntent, subject),
            null
        )
    } catch (err: InviteCreateException) {
        // Only InviteCreateException is caught here; other exceptions propagate after the finally
        // block runs.
        context.errorReporter.reportError(err)
    } finally {
        DialogHelper2.dismissDialog(context.scope, progress)
    }
}
