package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Helpers of the launches LaunchController makes: options, failures, records and the morning mode prompt.

/** The options of a launch from [view]: the window grows out of it. */
fun makeLaunchOptions(context: Context, view: View?): Bundle? =
    view?.let { ActivityOptions.makeClipRevealAnimation(it, 0, 0, it.width, it.height).toBundle() }

/** An app the launcher lists could not be started: its details screen shows why (disabled, gone from the profile). */
fun handleUnavailableApp(profiles: ManagedProfileListener, app: ColorItem) =
    profiles.startActivitySafely(app.host, null, null, null)

/** The shortcut could not be started (its app disabled or removed it since it was listed): the user is told. */
suspend fun handleShortcutFailure(controller: LaunchController, item: ContextProvider2, e: NougatShortcutOpException) {
    val context = controller.context
    val message = e.message
    withContext(Dispatchers.Main.immediate) {
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        else DialogFactory2.showToast(context, R.string.error_unknown, context, 0)
    }
}

/**
 * Stores the launch of an action item (a shortcut, its intents) in the usage table as an app's launch is; only an item
 * the item store holds (a stored one) is, as the table keeps items by their key.
 */
fun recordActionLaunch(controller: LaunchController, mode: Destination, item: ContextProvider2, row: LaunchCallback) {
    if (controller.usageRecorder.items.findItem(item.itemKey, false) === item) {
        controller.recordLaunch(mode, item, row, 0)
    }
}

/** The question before an app opens in morning mode, with the minutes the phone was used since the morning began. */
fun morningModePrompt(appName: String, minutes: Int): DialogScope.() -> Unit = {
    val use = if (minutes > 0) context.getString(R.string.morning_mode_phone_use,
        context.resources.getQuantityString(R.plurals.duration_minutes_shortest, minutes, minutes)) + " " else ""
    setTitle(context.getString(R.string.morning_mode_app_prompt_title, appName))
    setMessage(use + context.getString(R.string.morning_mode_app_prompt_text))
    setButton(context.getString(R.string.morning_mode_app_prompt_button_positive, appName), null)
    showCancel(context.getText(R.string.morning_mode_app_prompt_button_negative), null)
}
