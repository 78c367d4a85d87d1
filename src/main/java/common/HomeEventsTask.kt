package common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.launcher.ActivityAction
import app.launcher.ActivityResultBridge
import app.launcher.UiEvent
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Does what other parts of the launcher ask of the home screen while it exists: launches the apps they name, and
 * answers the session's events (the search page's floating button focuses the search field and shows the keyboard; a
 * new font makes the home screen anew).
 */
class HomeEventsTask(val activity: HomeActivity, val events: HomeEvents, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val bridge = Injection.scopeOf(activity).resolve(null, ActivityResultBridge::class, null) as ActivityResultBridge
        scope.launch {
            bridge.sessionEvents.collect { event ->
                if (event == UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT) showKeyboardForSearchField()
                if (event == ActivityAction.RECREATE_HOME_ACTIVITY) activity.recreate()
            }
        }
        events.launches.collect { key ->
            activity.controller.dataSource.launch(key, null)
        }
    }

    private fun showKeyboardForSearchField() {
        val searchField = activity.scrollController.searchField
        searchField.requestFocus()
        val input = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        input?.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
    }
}
