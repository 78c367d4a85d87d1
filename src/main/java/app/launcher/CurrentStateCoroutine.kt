package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppEnvironment.currentStateCoroutine() {
    var request: FilteredRequest

    // Popup content loads the request on Dispatchers.Default; other content reuses the already
    // filtered feed from feedStore.
    if(this.content !is PopupContent) {
        request = feedStore.filteredFeed;
    } else {
        request = withContext(Dispatchers.Default) {
            this@currentStateCoroutine.loadFilteredRequest();
        }
    }

    // Runs after withContext returns, so binding happens back on the caller's dispatcher.
    DialogHelper2.bind(this.holder, request);
}

/** A tap on "add widget" of the options, as a coroutine block ([currentStateCoroutine]). */
internal class CurrentStateCoroutine(private val owner: AppEnvironment) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(owner: AppEnvironment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = owner.currentStateCoroutine()
}
