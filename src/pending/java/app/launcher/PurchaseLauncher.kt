/*
 * Polls the dialog helper, then starts PurchaseProActivity from the sheet's activity.
 */
package app.launcher

import android.content.Intent
import dralalio.launcher.purchase.ui.PurchaseProActivity

class PurchaseLauncher(private val host: ExpiryOwner,private val context: SimpleDialogSheet) {
    suspend operator fun invoke() {

        (host.dialogHelper as DialogHelperImpl).poll()
        val intent = Intent(context.activity, PurchaseProActivity::class.java)
        ActivityStarter.startActivity(context.activity, intent, null)
    }
}
