package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppEnvironment.currentStateCoroutine() {
    var request: FilteredRequest

    if(this.state !is ActiveState) {
        request = (feedManager as FeedSource).filteredRequest;
    } else {
        request = withContext(Dispatchers.Default) {
            this@currentStateCoroutine.loadFilteredRequest();
        }
    }

    DialogHelper2.bind(this.holder, request);
}
