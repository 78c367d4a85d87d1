package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

/**
 * A user cancel ends quietly, and any other WidgetCreationException is logged and toasted; nothing
 * is rethrown.
 */
internal suspend fun setup(item: WidgetSuggestionItem, binding: WidgetBinding) {
    try {
        val widget = (item.listenerHost as WidgetBinder).startWidget(binding.widget, false, binding.options, true, null)
        // Reached only when startWidget returns a widget; after a caught exception onWidgetCreated
        // is never called.
        item.onWidgetCreated(widget)
    } catch (e: UserCanceledWidgetCreationException) {
        // canceled by the user, nothing to report
    } catch (e: WidgetCreationException) {
        handleWidgetCreationError(item.owner.context, e)
    }
}

/** A widget could not be set up (bound, configured): the error is logged and the user told. */
internal fun handleWidgetCreationError(context: Context, e: WidgetCreationException) {
    ErrorLogger.logException(e)
    DialogFactory2.showToast(context, R.string.error_unknown, context, 0)
}

/** A tap on a widget preview of the picker, as a coroutine block: sets the widget up ([setup]). */
internal class WidgetSetupTask(
    private val item: WidgetSuggestionItem,
    private val binding: WidgetBinding,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(item: WidgetSuggestionItem, binding: WidgetBinding, continuation: kotlin.coroutines.Continuation<*>?) :
        this(item, binding)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = setup(item, binding)
}
