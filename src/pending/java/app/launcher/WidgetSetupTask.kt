package app.launcher

import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

suspend fun setup(item: WidgetSuggestionItem, binding: WidgetBinding) {
    try {
        configureWidget(item.provider, binding.options, item.adapter)
        item.listener().onWidgetCreated(item.widget)
    } catch (e: UserCanceledWidgetCreationException) {
        // canceled by the user, nothing to report
    } catch (e: WidgetCreationException) {
        handleWidgetCreationError(item.owner, e)
    }
}
