package app.launcher

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The dialogs an AppHost shows in the activity in front, for Kotlin callers that wait for their answer.

/** Builds a dialog with [build] (a DialogScope lambda) in the activity (the one in front unless given); null when none is. */
@JvmOverloads
fun AppHost.newDialog(build: Any, activity: Activity? = getActivity()): DialogScope? {
    activity ?: return null
    val dialog = DialogScope(activity)
    dialog.host = this
    DialogBuilder.invoke(build, dialog, null)
    return dialog
}

/** Shows the dialog on the main thread and waits until it closes. */
private suspend fun showAndAwait(dialog: DialogScope): DialogResult {
    withContext(Dispatchers.Main) { dialog.show() }
    return dialog.result.await()
}

/** Shows the dialog [build] describes and waits for the button that closed it (NEUTRAL when it was dismissed). */
suspend fun AppHost.awaitDialog(build: Any): DialogResult {
    val dialog = newDialog(build) ?: return DialogResult.NEUTRAL
    return showAndAwait(dialog)
}

/** Shows a choice dialog and waits for it: the option chosen when it was confirmed, else nothing. */
suspend fun AppHost.fetchItems(build: Any): List<Any?> {
    val dialog = newDialog(build) ?: return emptyList()
    val result = showAndAwait(dialog)
    val chosen = dialog.selectedValue
    return if (result == DialogResult.POSITIVE && chosen != null) listOf(chosen) else emptyList()
}

/**
 * Shows the dialog of a screen (the usage breaker's) and waits for its outcome: its main button LOCKs the screen,
 * a tap on its body text OVERRIDEs the break, and closing it otherwise EXITs to home.
 */
suspend fun AppHost.awaitStateChange(screen: ScreenType, build: Any): CoroutineStateTag {
    val dialog = newDialog(build) ?: return CoroutineStateTag.EXIT
    var overridden = false
    for (row in dialog.rows) {
        if (row.kind == "text" && row.action == null) {
            row.action = Runnable { overridden = true }
        }
    }
    val result = showAndAwait(dialog)
    return when {
        overridden -> CoroutineStateTag.OVERRIDE
        result == DialogResult.POSITIVE -> CoroutineStateTag.LOCK
        else -> CoroutineStateTag.EXIT
    }
}

/**
 * Shows the dialog a DialogHost builder (such as a FontLoadTask) describes in the activity in front: its title, its
 * sections, toggles and content layout (bound by the builder's binder), and its button; a free user's switch to Pro is
 * the purchase button.
 */
fun AppHost.showDialogHost(build: Any) {
    val activity = getActivity() ?: return
    val (dialog, described) = describedDialog(activity, build)
    dialog.setCancelable(described.cancelable)
    activity.runOnUiThread { dialog.show() }
}

/**
 * Shows the dialog a DialogHost builder describes (as [showDialogHost] does) and waits for the button that closed it
 * (NEUTRAL when it was dismissed).
 */
suspend fun AppHost.awaitDialogHost(build: Any): DialogResult {
    val activity = getActivity() ?: return DialogResult.NEUTRAL
    val (dialog, described) = describedDialog(activity, build)
    dialog.setCancelable(described.settings.dismissible)
    return showAndAwait(dialog)
}

private fun AppHost.describedDialog(activity: Activity, build: Any): Pair<DialogScope, DialogHost> {
    val described = DialogHost(activity)
    DialogBuilder.invoke(build, described, null)
    val dialog = DialogScope(activity)
    dialog.host = this
    described.title?.let { dialog.setTitle(it) }
    for (entry in described.entries) {
        when (entry.kind) {
            DialogHost.Kind.SECTION, DialogHost.Kind.MESSAGE, DialogHost.Kind.LINK ->
                dialog.addRow("text", null, entry.text, null, null, null, false)
            DialogHost.Kind.TOGGLE -> dialog.addRow("toggle", null, entry.text, null, null, entry.action, entry.value == true)
            DialogHost.Kind.CONTENT -> dialog.setCustomView(entry.value as Int, entry.action)
            DialogHost.Kind.BUTTON, DialogHost.Kind.POSITIVE -> dialog.setButton(entry.text, entry.action)
            DialogHost.Kind.NEGATIVE -> dialog.addSecondaryButton(entry.text, entry.action)
            DialogHost.Kind.SWITCH -> {
                val purchase = koinInstance().get<PurchaseViewModel>().buildBanner(entry.action == true, PurchaseStatus.FROM_SETTING)
                dialog.setButton(purchase.title) { _: Any? -> DialogBuilder.invoke(purchase.onClick, null, null) }
            }
            else -> {}
        }
    }
    return dialog to described
}
