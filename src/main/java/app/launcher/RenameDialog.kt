package app.launcher

import android.text.InputType
import common.AppListRepository
import dralalio.launcher.R
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks for the item's new name, its current name filled in to edit; once the user confirms, the item is renamed
 * (the app's own name entered, or nothing, gives the app its own name back).
 */
internal suspend fun DetailsRenamer.renameCoroutine() {
    val entered = CompletableDeferred<String>()
    val shown = DialogHelper2.show(settings, { dialog: DialogScope ->
        val context = dialog.context
        dialog.setTitle(context.getString(R.string.app_options_rename, config.title))
        DialogHelper2.addTextInput(
            dialog, config.currentName, config.title, null, R.drawable.ic_ip_act_edit,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS, true,
            context.getText(R.string.button_okay), null, { text: String -> entered.complete(text) }, null, 0,
        )
        DialogHelper2.addSecondaryButton(dialog, context.getText(R.string.button_cancel), null, 6)
    })
    shown.await()
    if (!entered.isCompleted) return
    val original = (factory.labelStore as AppListRepository).find((config as ColorItem).appKey())?.originalLabel
        ?: config.title
    DetailsRenamer.renameDetails(this, entered.getCompleted(), original)
}
