package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import ninja.sesame.lib.bridge.v1.SesameFrontend
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * A Sesame search result's row: the shortcut's label and its app's icon; a tap starts the shortcut's open action (else
 * its first) as Sesame's intents are started, marked as coming from this app.
 */
class SearchSuggestionItem(@JvmField val context: Context, @JvmField val target: Any) : ActionItem(
    title = (target as SesameShortcut).label,
    icon = appIcon(context, target.packageName),
    itemId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement(),
    onClick = { start(context, target.actions.firstOrNull { it.category == "open" } ?: target.actions.first()) },
) {
    companion object {
        private fun appIcon(context: Context, packageName: String?): Drawable? = try {
            packageName?.let { context.packageManager.getApplicationIcon(it) }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        private fun start(context: Context, action: ShortcutAction) {
            val intent = Intent(action.intent).addCategory(Intent.CATEGORY_LAUNCHER)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            SesameFrontend.addPackageAuth(context, intent)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Dialogs.showMessage(context, R.string.error_unknown, null, 0)
            }
        }
    }
}
