package app.launcher

import android.content.Intent
import android.provider.Settings
import dralalio.launcher.R

/**
 * The way out of a broken accessibility service (enabled in the settings but not running): a button that opens the
 * accessibility settings, where turning the service off and on again restarts it.
 */
object AccessibilityBrokenPrompt : (DialogScope) -> Unit {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        DialogHelper2.addButton(dialog, context.getText(R.string.button_change_settings), Runnable {
            DialogHelper2.launch(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
        }, 2)
        DialogHelper2.addSecondaryButton(dialog, context.getText(R.string.button_cancel), null, 6)
    }
}
