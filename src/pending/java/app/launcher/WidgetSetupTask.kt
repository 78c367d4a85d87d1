package app.launcher

import dralalio.launcher.R

import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

internal suspend fun setup(item: WidgetSuggestionItem, binding: WidgetBinding) {
    try {
        val widget = (item.listenerHost as WidgetBinder).startWidget(binding.widget, false, binding.options, true, null)
        item.onWidgetCreated(widget)
    } catch (e: UserCanceledWidgetCreationException) {
        // canceled by the user, nothing to report
    } catch (e: WidgetCreationException) {
        ErrorLogger.logException(e)
        MessageUtils.showToast(item.owner.context, R.string.error_unknown)
    }
}
